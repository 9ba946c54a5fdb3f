/*
 * Passes each UpdateProfileRequest unchanged to the injected AccountApi and suspends until that
 * call returns or throws.
 */
package data.profile

import network.api.AccountApi
import profile.UpdateProfileRequest

/** Saves the edited profile (AccountApi.updateProfile). */
class ProfileEditor(private val api: AccountApi) {
    suspend fun updateProfile(request: UpdateProfileRequest) {
        api.updateProfile(request)
    }
}
