package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.SerializedName

import th.fenriria.evcharger.model.CarModelPickItem

/**
 * car model response
 *
 */
class ConnectorTypeModel(@SerializedName("carmodel") val models: Array<CarModelPickItem>)
