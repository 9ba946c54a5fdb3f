/*
 * Reads the province key as an array of PickItem entries.
 */
package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.SerializedName

import th.fenriria.evcharger.signup.picker.PickItem

class ProvinceResponse(
        @SerializedName("province")
        val provinces: Array<PickItem>
)
