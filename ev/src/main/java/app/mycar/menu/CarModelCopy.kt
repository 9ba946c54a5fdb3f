package app.mycar.menu

import app.vehicle.model.CarModel
import app.vehicle.model.CarValueModel
import app.vehicle.model.ConnectorTypeModel

/** CarModel (Java) with some values replaced, in the form Kotlin data classes copy; model and connector are shared. */
fun CarModel.copy(
    id: String? = this.id,
    band: CarValueModel? = this.band,
    model: CarValueModel? = this.model,
    connector: List<ConnectorTypeModel> = this.connector,
    isDefault: Boolean = this.isDefault,
): CarModel = CarModel(id, band, model, connector, isDefault)
