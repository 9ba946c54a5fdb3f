package share.data.domain.station.model.named

import share.data.domain.station.model.FacilitiesModel

// Lets Kotlin callers build FacilitiesModel from a facility response's fields: the name is the
// facility's enum name, value and description its English and Thai titles, filePath its image.
// Callers import this function beside the class.
private typealias KotlinFacilitiesModel = FacilitiesModel

fun FacilitiesModel(
    name: String,
    value: String,
    description: String,
    filePath: String,
): FacilitiesModel = KotlinFacilitiesModel(name, value, description, filePath)
