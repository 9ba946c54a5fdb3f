package sessiondata

import app.ads.ProfileRepository

/** Written from its callers (DeactivateViewModel, deactivateAccount): closes the account through AccountApi.deactivateAccount. */
class AccountSessionData(private val profileRepository: ProfileRepository) : SessionData {
    override suspend fun deactivateAccount() {
        profileRepository.deactivateProfile()
    }
}
