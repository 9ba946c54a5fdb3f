/*
 * Gson profile-update payload with image data, its filename, and first and last names; every field
 * is nullable and defaults to null.
 */
package th.fenriria.evcharger.model

import com.google.gson.annotations.SerializedName

data class UserProfileBody(@SerializedName("image") val image : String? = null,
                           @SerializedName("firstname") val firstname : String? = null,
                               @SerializedName("filename") val filename : String? = null,
                                                          @SerializedName("lastname") val lastname : String? = null)
