package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.SerializedName

import th.fenriria.evcharger.signup.picker.PickItem

/**
 * car brand pick item response.
 */
class CarBrandResponse(@SerializedName("carbrand") val brands: Array<PickItem>)
