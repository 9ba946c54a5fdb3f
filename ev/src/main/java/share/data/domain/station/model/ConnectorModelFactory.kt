package share.data.domain.station.model

// Lets Kotlin callers build the Java ConnectorModel with named arguments. Two call forms are in
// use; what a form leaves out gets the value of the defaulting constructor ("" for text, null for
// the power, 0 for the counts, false for the flags).
private typealias JavaConnectorModel = ConnectorModel

// Station info list form: the connector's title, icon and the label of the user's car.
fun ConnectorModel(
    id: String?,
    standard: String?,
    connectorName: String?,
    powerType: String?,
    connectorIconPath: String?,
    vehicleTypeName: String?,
): ConnectorModel = JavaConnectorModel(
    id, standard, connectorName, powerType, null, connectorIconPath,
    0, 0, false, false, vehicleTypeName, "", "", false,
)

// Station detail form: counts, availability (status), button text, time left and opening state.
fun ConnectorModel(
    id: String?,
    standard: String?,
    connectorTypeText: String?,
    powerType: String?,
    maxPower: Int?,
    connectorLogoPath: String?,
    totalQuantity: Int,
    availableQuantity: Int,
    status: Boolean,
    displayButton: String?,
    endTime: String?,
    isOpen: Boolean,
): ConnectorModel = JavaConnectorModel(
    id, standard, connectorTypeText, powerType, maxPower, connectorLogoPath,
    totalQuantity, availableQuantity, status, false, "", displayButton, endTime, isOpen,
)
