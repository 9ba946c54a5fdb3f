package analytics

/**
 * The analytics events the explore screens log (through app.analytics.EventLogger).
 */
enum class AnalyticsEvents {
    PinSelected
}
