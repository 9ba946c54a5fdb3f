/*
 * Fetches service charges from LookupServiceApi, casts the reply to ServiceChargerResponse and
 * returns its serviceCharge, which may be null.
 */
package app.charger.data

import app.ads.LookupServiceApi
import app.charging.model.ServiceCharge
import app.charging.model.ServiceChargerResponse

class ChargerSummaryFetcher(
    private val repository: LookupServiceApi
) : ChargerSummaryPort {

    override suspend fun fetchSummary(): ServiceCharge? {
        return (repository.fetchServiceCharges() as ServiceChargerResponse).serviceCharge
    }
}
