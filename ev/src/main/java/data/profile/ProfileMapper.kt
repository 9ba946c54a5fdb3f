package data.profile

import app.ads.ProfileRepository
import app.charger.repository.AppPreferences
import app.common.StringUtils
import app.user.UserProfile
import app.user.named.UserProfile
import lookup.gender.GenderRepository
import share.data.domain.lookup.model.GenderModel
import java.util.Date

class ProfileMapper(
  private val api: ProfileRepository,
  private val store: AppPreferences,
  private val genders: GenderRepository
) : StationInteractor {
  override suspend fun mapProfile(): UserProfile {
    val raw = api.fetchProfile()
    // Missing text fields become empty strings and missing dates become the current time.
    val user = UserProfile(
      email = raw.e().orEmpty(),
      mobile_number = raw.j().orEmpty(),
      first_name = raw.f().orEmpty(),
      last_name = raw.i().orEmpty(),
      display_name = raw.d().orEmpty(),
      photo_im = StringUtils.buildPhotoUrl(raw.h()),
      photo = raw.h().orEmpty(),
      gender = genders.fetchGenders()
        .find { it.id.lowercase() == raw.g()?.lowercase() }
        ?: GenderModel(),
      card_id = raw.a().orEmpty(),
      card_id_expired_date = raw.b() ?: Date(),
      isActive = raw.l() == true,
      isCreated_at = raw.c() ?: Date(),
      isUpdated_at = raw.k() ?: Date()
    )
    // The stored profile is the same one returned to the caller.
    store.setUserKey(user)
    return user
  }
}
