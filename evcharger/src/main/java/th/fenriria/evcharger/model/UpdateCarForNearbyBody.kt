/*
 * Gson payload for the usecarfornearby flag, held in a mutable field.
 */
package th.fenriria.evcharger.model

import com.google.gson.annotations.SerializedName

data class UpdateCarForNearbyBody(@SerializedName("usecarfornearby") var usecarfornearby: Boolean)
