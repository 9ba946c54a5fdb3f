package loader

import app.charger.repository.AppPreferences
import app.vehicle.model.CarModel

/** The app's ConnectorLoader: the default car the preferences hold (the only one the matcher reads). */
class StoredCarLoader(private val prefs: AppPreferences) : ConnectorLoader {
    override suspend fun load(): List<CarModel> = listOfNotNull(prefs.defaultMyCar)
}
