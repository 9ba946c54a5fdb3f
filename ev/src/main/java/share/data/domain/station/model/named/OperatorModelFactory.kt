package share.data.domain.station.model.named

import share.data.domain.station.model.OperatorModel

// Lets Kotlin callers build OperatorModel from an operator's name and logo URL; no pin path.
// Callers import this function beside the class.
private typealias KotlinOperatorModel = OperatorModel

fun OperatorModel(
    operatorName: String?,
    operatorLogoUrl: String?,
): OperatorModel = KotlinOperatorModel(name = operatorName, operatorUrlPath = operatorLogoUrl)
