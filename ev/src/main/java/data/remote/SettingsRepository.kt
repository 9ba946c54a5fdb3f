/*
 * Fetches one route's configuration by id and maps it to UserVerifyData, turning absent text
 * fields into empty strings and absent requirement flags into false.
 */
package data.remote

import app.ads.ChargingRouteGateway
import app.user.UserVerifyData
import app.user.named.UserVerifyData

class SettingsRepository(
    private val api: ChargingRouteGateway,
) : SettingsSource {
    override suspend fun fetchSettings(routeId: String): UserVerifyData {
        val config = api.fetchRouteById(routeId)
        // A null flag reads the same as false, and the gateway's Otp fields feed the OTP-named
        // properties.
        return UserVerifyData(
            userRefId = config.userRefId.orEmpty(),
            userType = config.userType.orEmpty(),
            socialOption = config.socialOption.orEmpty(),
            requireUpdateProfile = config.requireUpdateProfile ?: false,
            requireConsent = config.requireConsent ?: false,
            requireMobile = config.requireMobile ?: false,
            requireOTPMobile = config.requireOtpMobile ?: false,
            requireEmail = config.requireEmail ?: false,
            requireOTPEmail = config.requireOtpEmail ?: false,
            requirePassword = config.requirePassword ?: false,
        )
    }
}
