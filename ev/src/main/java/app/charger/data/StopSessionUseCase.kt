/*
 * Sends a SessionRequest for the given session id through ChargerGateway.startCharging and turns
 * the response into a ChargerSummaryModel for display. Each nullable field gets a fallback: an
 * empty string for text, the current time for dates, and zero for the duration and the two
 * amounts. Energy, service, overtime, session cost and note pass through unchanged. The duration
 * and the two amounts are run through TimeFormatter and PriceFormatter before the model is built.
 * Any failure other than cancellation is logged and rethrown as a plain Exception.
 */
package app.charger.data

import time.TimeFormatter
import request.SessionRequest
import app.ads.ChargerGateway
import app.common.StringUtils
import app.flow.PriceFormatter
import android.content.Context
import android.util.Log
import java.util.Date
import kotlin.coroutines.cancellation.CancellationException
import share.data.data.model.charger.ChargerSummaryModel
import share.data.data.model.charger.Energy
import share.data.data.model.charger.OverTime
import share.data.data.model.charger.Service
import share.data.data.model.charger.SessionCost

class StopSessionUseCase(
    val context: Context,
    val repository: ChargerGateway): StopSessionPort {
    override suspend fun execute(sessionId: String): ChargerSummaryModel {
        try {
            val response = repository.startCharging(SessionRequest(sessionId), context)
            val newChargerId = response.chargerId?: ""
            val newName = response.name?: ""
            val newAddress = response.address?: ""
            val newStatus = response.status?: ""
            val newCityName = response.cityName?: ""
            val newCityLabel = response.cityLabel?: ""
            val newCountryCode = response.countryCode?: ""
            val newPostcode = response.postcode?: ""
            val newMyTeslaCode = response.myTeslaCode?: ""
            // Date() is taken at mapping time, so a missing start, stop, update, reservation,
            // schedule or extra-time value reads as the moment this call ran rather than as
            // absent.
            val newStartAt = response.startAt?: Date()
            val newTimezone = response.timezone?: ""
            val newCurrency : String = response.currency?:""
            val newStoppedAt = response.stoppedAt?: Date()
            val newUpdatedAt = response.updatedAt?: Date()
            // A missing operator still goes through the URL builder with null
            val newOperadorImage= response.operator?.operatorLogoPath.let {
                StringUtils.buildPhotoUrl(it)
            }
            val newLwlnLocation = response.location?: ""
            val newConnectionType = response.connector?.value?: ""
            val newReservedAt = response.reservedAt?: Date()
            val newWillScheduledAt = response.willScheduledAt?: Date()
            // A missing duration becomes 0 and is still formatted, once in the long form and once
            // in the short form.
            val newDuration: Int = response.duration?.value?: 0
            val newDurationText = TimeFormatter.formatDuration(newDuration,context,isLong = true )
            val newDurationLessText = TimeFormatter.formatDuration(newDuration,context,isLong = false )
            val newExtraTimeTaked = response.extraTimeTakenAt?: Date()
            val newCostBeForeMinimumOvertime = response.costBeforeMinimumOvertime?: 0.0
            val newCostFormatted =  PriceFormatter.formatPrice(costVat =newCostBeForeMinimumOvertime )
            val newMiniumFee =  response.minimumFee?: 0.0
            val newMiniumFeeFormatted =  PriceFormatter.formatPrice(costVat =newMiniumFee )
            val newMetric: Energy? = response.energy
            val serviceMetricReserved: Service? = response.service
            val extratime : OverTime? = response.overtime
            val all_cost: SessionCost? = response.sessionCost
            // This checks the raw status, so null and an empty string both give false, and any
            // non-empty status gives true, matching whether newStatus is non-empty.
            val isDone = !response.status.isNullOrEmpty()
            val chargerModel = ChargerSummaryModel(newChargerId,newName,newAddress,newStatus,
                newCityLabel ,newCityName,newCountryCode,newPostcode,
            newMyTeslaCode,newStartAt,newTimezone,newCurrency,newStoppedAt,newUpdatedAt,
            newOperadorImage, newLwlnLocation,newConnectionType,newReservedAt,
                newDurationText,newDurationLessText,newWillScheduledAt,newExtraTimeTaked,
                newCostFormatted!!,newMiniumFeeFormatted!!,newMetric,serviceMetricReserved, extratime, all_cost, isDone,response.note)

            return chargerModel
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("StopSessionChargerUseCase","execute , message : ${e.message}")
                e.printStackTrace()
                // Callers receive only the message, because the original exception type and stack
                // trace appear only in the log output above.
                throw  Exception(e.message)

            }
        }
    }
