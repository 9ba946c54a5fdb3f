/*
 * Plain JUnit tests, with no Android runtime, of the polyline decoder, the form validators and the
 * setting screen's mapping between seek-bar progress and search distance.
 */
package th.fenriria.evcharger

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import th.fenriria.evcharger.model.Validator
import th.fenriria.evcharger.setting.SettingPresenter
import th.fenriria.evcharger.util.PolylineDecoder

/** Pure rules behind the route, profile and settings screens. */
class RulesTest {

    @Test
    fun polylineDecodesGooglesExample() {
        // The example of Google's encoded polyline format: (38.5, -120.2), (40.7, -120.95), (43.252, -126.453).
        val points = PolylineDecoder.decode("_p~iF~ps|U_ulLnnqC_mqNvxq`@")
        // Decoded points carry longitude as x and latitude as y. Rounding to five decimals, the
        // format's precision, removes floating error before comparing.
        assertEquals(listOf(-120.2 to 38.5, -120.95 to 40.7, -126.453 to 43.252),
            points.map { Math.round(it.x * 1e5) / 1e5 to Math.round(it.y * 1e5) / 1e5 })
        // An empty encoded string decodes to no points.
        assertTrue(PolylineDecoder.decode("").isEmpty())
    }

    @Test
    fun validatorRules() {
        assertTrue(Validator.isEmailMatch("demo@evcharger.example"))
        assertFalse(Validator.isEmailMatch("demo@evcharger"))
        assertFalse(Validator.isEmailMatch("demo evcharger.example"))
        assertTrue(Validator.isPasswordMatch("12345678"))
        // Eight characters pass and seven fail, so eight is the shortest accepted password.
        assertFalse(Validator.isPasswordMatch("1234567"))
        assertTrue(Validator.isHoladerNameMatch("Somchai J. O'Dee"))
        assertFalse(Validator.isHoladerNameMatch("สมชาย"))
        // Latin letters, dots, apostrophes and inner spaces pass, while Thai script and a leading
        // space fail.
        assertFalse(Validator.isHoladerNameMatch(" Somchai"))
    }

    @Test
    fun searchRadiusStepsOfFive() {
        val presenter = SettingPresenter()
        // Each progress step adds five: 0 gives 5, 1 gives 10, 4 gives 5 + 4 * 5 = 25, and
        // calculateProgress maps the distances back.
        assertEquals(listOf(5, 10, 25), listOf(0, 1, 4).map { presenter.calculateDistance(it) })
        assertEquals(listOf(0, 1, 4), listOf(5, 10, 25).map { presenter.calculateProgress(it) })
    }
}
