/*
 * Fetches one record for a session id through the gateway's fetchChargerList and maps it to
 * ReasonCodeDetailModel. Null text fields become empty strings, and imagePath, or "" when null,
 * goes through StringUtils.buildPhotoUrl.
 */
package app.charger.data

import app.ads.ChargerGateway
import app.common.StringUtils
import app.reason.detail.ReasonCodeDetailModel

class ChargerInfoMapper(
    private val source: ChargerGateway
) : ChargerInfoPort {

    override suspend fun toChargerInfo(sessionId: String): ReasonCodeDetailModel {
        val data = source.fetchChargerList(sessionId)
        return ReasonCodeDetailModel(
            data.code ?: "",
            data.title ?: "",
            data.description ?: "",
            data.category ?: "",
            StringUtils.buildPhotoUrl(data.imagePath ?: ""),
        )
    }
}
