package loader

import app.vehicle.model.CarModel

/**
 * Loads the user's cars, whose connectors the station screens match against a station's EVSEs
 * (StationConnectorSeeMoreViewModel, StationInfoRepository).
 */
interface ConnectorLoader {
    suspend fun load(): List<CarModel>
}
