package th.fenriria.evcharger

import org.junit.Test
import th.fenriria.evcharger.model.RfidBody
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit

class ScratchCTest : AppTestBase() {
    @Test
    fun probe() {
        signIn()
        val api = BaseRetrofit(BaseOkHttpClient(token = prefs.userToken, lang = "").okHttpClient).apply { setRx() }.getAPIService()
        try {
            println("PROBE list " + api.getCustomerRFID(RfidBody(userId = server.userId(DEMO_EMAIL))).blockingGet())
            println("PROBE add " + api.addCustomerRFID(RfidBody(userRfid = "04A1B2C3D4", userId = server.userId(DEMO_EMAIL), userEmail = DEMO_EMAIL,
                expiredDate = "2099-12-31T00:00:00Z", operatorId = "OP1", firstName = "Somchai", lastName = "Jaidee")).blockingGet())
        } catch (e: Throwable) { println("PROBE error $e"); (e as? retrofit2.HttpException)?.let { println("PROBE body " + it.response()?.errorBody()?.string()) } }
    }
}
