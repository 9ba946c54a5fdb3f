package app.time

/** The review and charger-summary mappers' name for the shared formatter. */
typealias TimeFormatter = time.TimeFormatter
