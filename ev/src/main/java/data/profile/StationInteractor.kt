package data.profile

import app.user.UserProfile

/** Loads the signed-in user's profile (AccountApi.getProfile) and keeps it in the local store. */
interface StationInteractor {
    suspend fun mapProfile(): UserProfile

    suspend fun getUserProfile(): UserProfile = mapProfile()

    suspend fun fetchProfile(): UserProfile = mapProfile()
}
