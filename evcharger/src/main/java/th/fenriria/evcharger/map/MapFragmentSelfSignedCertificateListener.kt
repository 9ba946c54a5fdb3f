package th.fenriria.evcharger.map

import com.esri.arcgisruntime.security.AuthenticationChallenge
import com.esri.arcgisruntime.security.AuthenticationChallengeHandler
import com.esri.arcgisruntime.security.AuthenticationChallengeResponse
import com.esri.arcgisruntime.security.SelfSignedCertificateListener
import com.esri.arcgisruntime.security.SelfSignedResponse
import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Answer the ArcGIS SDK's self signed certificate workflow: trust only what the platform trusts
 */
internal class MapFragmentSelfSignedCertificateListener : AuthenticationChallengeHandler,
    SelfSignedCertificateListener {

    /**
     * Handle ArcGIS self signed challenge
     *
     * @param authenticationChallenge AuthenticationChallenge
     * @return AuthenticationChallengeResponse
     */
    override fun handleChallenge(authenticationChallenge: AuthenticationChallenge):
        AuthenticationChallengeResponse {
            return AuthenticationChallengeResponse(
                AuthenticationChallengeResponse.Action.CONTINUE_WITH_SELF_SIGNED_RESPONSE, ""
            )
        }

    /**
     * Trust the server certificate chain only if the platform's default trust manager accepts it
     *
     * @param certificateChain based certificate
     * @param authenticationType type of authentication
     * @return SelfSignedResponse
     */
    override fun checkServerTrusted(
        certificateChain: Array<out X509Certificate>?,
        authenticationType: String?
    ): SelfSignedResponse {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        val platform = factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        try {
            platform.checkServerTrusted(certificateChain, authenticationType)
        } catch (e: CertificateException) {
            return SelfSignedResponse(false, false)
        }

        return SelfSignedResponse(true, false)
    }
}
