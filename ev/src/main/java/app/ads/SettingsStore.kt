/*
 * Serves lookup data from LookupApi and memoizes four of the results in public fields so that
 * later calls skip the network. Each cached method returns its field when it is non-null;
 * otherwise it fetches, stores and returns the result. Setting a field back to null forces the
 * next call to fetch again, and a null result leaves the field empty. Station lookups, service
 * charges, top-up options and genders are fetched on every call.
 */
package app.ads

import app.charging.model.ChargingStation
import app.charging.model.GenderResponse
import app.charging.model.IssueTypeResponse
import app.charging.model.PaymentMethodResponse
import network.api.LookupApi
import vehicle.VehicleTypeResponse as UserSettings

class SettingsStore(private val store: LookupApi) : LookupServiceApi {
    /**
     * Holds the fetchFilterOptions result. Likewise, preferences holds issue types, location holds
     * payment methods and settings holds vehicle types.
     */
    var profile: ChargingStation?=null
    var preferences: IssueTypeResponse?=null
    var location: PaymentMethodResponse?=null
    var settings: UserSettings?=null


    override suspend fun fetchStationLookups(id: String, status: Int): Any? {
        // A fixed 30 is passed between id and status.
        return store.getStationLookups(id,30,status)
    }

    override suspend fun fetchServiceCharges(): Any? {
        return store.getServiceCharges()
    }

    override suspend fun fetchVehicleTypes(): Any? {
        // Nothing guards the check and the store together, so calls that overlap before the first
        // fetch completes each hit the API, and the last one to finish sets the field.
        if(settings!=null)  return settings as UserSettings
            val data = store.getVehicleTypes()
            settings = data
            return data
    }

    override suspend fun fetchIssueTypes(): Any? {
        if(preferences!=null)  return preferences as IssueTypeResponse
            val data = store.getIssueTypes()
            preferences = data
            return data
    }

    override suspend fun fetchPaymentMethods(): PaymentMethodResponse {
        if(location!=null)  return location as PaymentMethodResponse
        val data = store.getPaymentMethods()
        location = data
        return data
    }

    override suspend fun fetchTopUpOptions(): Any? {
        return store.getTopUpOptions()
    }

    override suspend fun fetchFilterOptions(): Any? {
        if(profile!=null)  return profile as ChargingStation
        val data = store.getFilterOptions()
        profile = data
        return data
    }

    override suspend fun fetchGenders(): GenderResponse {
        return store.getGenders()
    }

}
