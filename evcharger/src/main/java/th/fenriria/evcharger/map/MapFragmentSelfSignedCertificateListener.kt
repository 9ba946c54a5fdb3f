package th.fenriria.evcharger.map

import com.esri.arcgisruntime.security.AuthenticationChallenge
import com.esri.arcgisruntime.security.AuthenticationChallengeHandler
import com.esri.arcgisruntime.security.AuthenticationChallengeResponse
import com.esri.arcgisruntime.security.SelfSignedCertificateListener
import com.esri.arcgisruntime.security.SelfSignedResponse
import java.security.cert.X509Certificate

/**
 * Trust self signed certificate by ArcGIS SDK workflow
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
     * Accept the server certificate chain without verifying it
     *
     * @param certificateChain based certificate
     * @param authenticationType type of authentication
     * @return SelfSignedResponse
     */
    override fun checkServerTrusted(
        certificateChain: Array<out X509Certificate>?,
        authenticationType: String?
    ): SelfSignedResponse {

        return SelfSignedResponse(true, false)
    }
}
