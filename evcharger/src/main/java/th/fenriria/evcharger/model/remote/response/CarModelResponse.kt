package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.SerializedName

import th.fenriria.evcharger.signup.picker.PickItem

/**
 * car model response
 *
 */
class CarModelResponse(@SerializedName("carmodel") val models: Array<PickItem>)
