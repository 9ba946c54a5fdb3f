package app.charger.data

import app.ads.LookupServiceApi

class ChargerSummaryFetcher(
    private val repository: LookupServiceApi
) : ChargerSummaryPort {

    /**
     * Returns only the serviceCharge list of the issue-types response.
     */
    override suspend fun fetchSummary(): List<ServiceChargeItem> {
        return repository.fetchIssueTypes().serviceCharge
    }
}
