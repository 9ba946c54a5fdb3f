/*
 * Contract for loading one station's info: store the id, token and language first, then fetch with
 * result and failure callbacks.
 */
package th.fenriria.evcharger.model.remote.stationinfo

import th.fenriria.evcharger.model.InfoCharge

interface StationInfoRepo {

    fun setStationInfo(id: String, token: String, lang: String)

    fun getStationInfo(
        onResponse: (InfoCharge) -> Unit,
        onFailure: (String) -> Unit,
        onMaintain: (String) -> Unit
    )

    fun getStationFromDetail(
        onResponse: (InfoCharge) -> Unit,
        onFailure: (InfoCharge?) -> Unit
    )

}
