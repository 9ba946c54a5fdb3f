package walletdata

import app.ads.LookupServiceApi
import app.charging.model.TopUpOptionResponse
import payment.PaymentService

/** Reads the top-up options from the lookup API. */
class PaymentServiceImpl(private val lookup: LookupServiceApi) : PaymentService(null) {
    override suspend fun getTopUp(): Pair<Double, List<Double>> {
        // fetchTopUpOptions calls GET lookups/top-up.
        val options = lookup.fetchTopUpOptions() as TopUpOptionResponse
        return Pair(options.minimum ?: 0.0, options.topUp.orEmpty())
    }
}
