package share.data.domain.station.model.named

import share.data.domain.station.model.ConnectorModel
import share.data.domain.station.model.EvseAllowedModel
import share.data.domain.station.model.EvseModel

// Lets Kotlin callers build EvseModel naming the evse's name evseName. Callers import this
// function beside the class.
private typealias KotlinEvseModel = EvseModel

fun EvseModel(
    connectors: List<ConnectorModel>?,
    evseId: String?,
    status: String?,
    evseName: String?,
    allowed: EvseAllowedModel?,
): EvseModel = KotlinEvseModel(connectors, evseId, status, evseName, allowed)
