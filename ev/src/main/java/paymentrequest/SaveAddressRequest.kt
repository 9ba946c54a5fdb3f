package paymentrequest

import com.google.gson.annotations.SerializedName

/**
 * Body of PaymentApi.updateTaxInfo (POST payment/tax-info): the tax-invoice address, under the names
 * TaxInfoResponse reads back (village is "moo", lane "soi", road "roadName", company "name").
 */
data class SaveAddressRequest(
    @SerializedName("buildingNumber") val buildingNo: String? = null,
    @SerializedName("buildingName") val buildingName: String? = null,
    @SerializedName("floor") val floor: String? = null,
    @SerializedName("moo") val village: String? = null,
    @SerializedName("soi") val lane: String? = null,
    @SerializedName("roadName") val road: String? = null,
    @SerializedName("district") val district: String? = null,
    @SerializedName("name") val company: String? = null,
    @SerializedName("postCode") val postCode: String? = null,
    @SerializedName("province") val province: String? = null,
    @SerializedName("subDistrict") val subDistrict: String? = null,
    @SerializedName("userTaxId") val taxId: String? = null,
    @SerializedName("taxBranch") val taxIdBranch: String? = null,
    @SerializedName("plateNo") val plateNo: String? = null,
    @SerializedName("isForeigner") val isForeigner: Boolean? = null,
    @SerializedName("isJuristic") val isJuristic: Boolean? = null,
)
