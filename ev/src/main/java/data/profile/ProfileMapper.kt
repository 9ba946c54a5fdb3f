/*
 * Builds a UserProfile from the response fetched through api, replacing each missing field with an
 * empty string, the current Date, false or a blank GenderModel. It then saves the result in store,
 * but only while session still holds a token.
 */
package data.profile

import app.ads.ProfileRepository
import app.charger.repository.AppPreferences
import app.common.StringUtils
import app.user.UserProfile
import app.user.named.UserProfile
import lookup.gender.GenderRepository
import session.SessionManager
import share.data.domain.lookup.model.GenderModel
import user.ProfileResponse
import java.util.Date

class ProfileMapper(
  private val api: ProfileRepository,
  private val store: AppPreferences,
  private val genders: GenderRepository,
  private val session: SessionManager
) : StationInteractor {
  override suspend fun mapProfile(): UserProfile {
    val raw = api.fetchProfile() as ProfileResponse
    // Gender is matched on id without regard to case, so "M" finds an id "m". A null raw.gender or
    // an unknown id gives a blank GenderModel(). A null isActive becomes false, and missing dates
    // become the time of mapping.
    val user = UserProfile(
      email = raw.email.orEmpty(),
      mobile_number = raw.mobileNumber.orEmpty(),
      first_name = raw.firstName.orEmpty(),
      last_name = raw.lastName.orEmpty(),
      display_name = raw.displayName.orEmpty(),
      photo_im = StringUtils.buildPhotoUrl(raw.photo),
      photo = raw.photo.orEmpty(),
      gender = genders.fetchGenders()
        .find { it.id.lowercase() == raw.gender?.lowercase() }
        ?: GenderModel(),
      card_id = raw.cardId.orEmpty(),
      card_id_expired_date = raw.cardIdExpiredDate ?: Date(),
      isActive = raw.isActive == true,
      isCreated_at = raw.createdAt ?: Date(),
      isUpdated_at = raw.updatedAt ?: Date()
    )
    // The stored profile is the same one returned to the caller.
    // An answer that lands after sign-out cleared the session is not stored again.
    if (session.getToken() != null) store.setUserKey(user)
    return user
  }
}
