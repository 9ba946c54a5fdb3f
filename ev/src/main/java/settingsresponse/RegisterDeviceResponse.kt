package settingsresponse

/** Answer of the device registration. */
data class RegisterDeviceResponse(
    val deviceId: String?,
    val registered: Boolean?,
)
