package scanqr.presenter

import android.content.Context
import app.charger.model.ChargerPointDetailModel

/**
 * Looks a scanned charge point up: its station, and whether that is open and free of service
 * charge. Null when the server knows no such charge point.
 */
interface ChargerDataSource {
    suspend fun fetch(chargePointId: String, context: Context): ChargerPointDetailModel?
}
