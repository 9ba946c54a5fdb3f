package geocode

import com.google.gson.annotations.SerializedName

/**
 * Written from its holder places.Result: a Places result's plus code, the compound (local) and
 * global forms.
 */
data class PlusCode(
    @SerializedName("compound_code")
    val compoundCode: String?,
    @SerializedName("global_code")
    val globalCode: String?,
)
