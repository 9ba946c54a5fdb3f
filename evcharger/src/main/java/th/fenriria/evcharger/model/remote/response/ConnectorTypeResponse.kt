package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.SerializedName

import th.fenriria.evcharger.signup.picker.PickItem

/**
 * connector type response.
 */
class ConnectorTypeResponse(@SerializedName("connectortype") val result: Array<PickItem>)
