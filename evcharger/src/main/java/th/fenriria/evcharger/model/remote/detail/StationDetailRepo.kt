/*
 * Station lookup: setStationDetail stores the id, token and language that getStationDetail uses,
 * answering through three callbacks.
 */
package th.fenriria.evcharger.model.remote.detail

import th.fenriria.evcharger.model.StationDetailResult

interface StationDetailRepo {

    fun setStationDetail(id: String, token: String, lang: String)

    fun getStationDetail(
        onResponse: (StationDetailResult?) -> Unit,
        onFailure: (msg: String) -> Unit,
        onMaintain: (message: String?) -> Unit
    )
}
