/*
 * Profile reply; @Expose matters only if the Gson instance excludes unannotated fields.
 */
package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.Expose
import th.fenriria.evcharger.model.UserProfile

class UserProfileResponse(

    @Expose
    val status: String? = null,

    @Expose
    val result: UserProfile? = null
)
