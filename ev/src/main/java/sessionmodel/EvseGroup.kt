package sessionmodel

import com.cytalor.domain.model.EvseDetailModel

/** Written from its caller (sessiondata.EvseDetailsMapper): one station of the station lookups with its evses. */
data class EvseGroup(
    val title: String,
    val subtitle: String,
    val code: String,
    val evses: List<EvseDetailModel>,
)
