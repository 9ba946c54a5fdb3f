/*
 * Wraps the given id in a SessionIdRequest for the gateway's stopCharging call, logging and
 * rethrowing any failure.
 */
package app.charger.usecase

import android.content.Context
import android.util.Log
import app.ads.ChargerGateway
import request.SessionIdRequest

class StartChargerUseCase(private val remote: ChargerGateway ) : StartChargingUseCase{
    override suspend fun startCharging(id: String, context: Context) {
        try {
            remote.stopCharging(SessionIdRequest(id), context)
        }
        catch (ex : Exception){
            Log.e("StartChargerUseCase", "execute , message : ${ex.message}")
            ex.printStackTrace()
            // Callers get a plain Exception carrying only the message, not the original type or
            // cause.
            throw  Exception(ex.message)
        }
    }
}
