package app.analytics

/**
 * Named analytics events the screens log through EventLogger.
 */
sealed class AnalyticsEvent(val name: String) {
    object SavedStationSelected : AnalyticsEvent("saved_station_selected")

    override fun toString(): String = name
}
