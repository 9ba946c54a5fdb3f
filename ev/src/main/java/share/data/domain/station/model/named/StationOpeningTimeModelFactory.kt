package share.data.domain.station.model.named

import share.data.domain.station.model.StationOpeningTimeModel

// Lets Kotlin callers build StationOpeningTimeModel by weekday (Monday = 1) with the day's time
// text; a day without one gets the class's empty text. Callers import this function beside the
// class.
private typealias KotlinStationOpeningTimeModel = StationOpeningTimeModel

fun StationOpeningTimeModel(
    weekday: Int,
    weekDayTime: String = "",
    isToday: Boolean,
    isOpen247: Boolean,
): StationOpeningTimeModel = KotlinStationOpeningTimeModel(weekday, weekDayTime, isToday, isOpen247)
