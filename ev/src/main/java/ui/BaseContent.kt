package ui

/** The event type the station screen's handler takes: any event a view model publishes. */
typealias BaseContent = app.ui.common.ViewEvent
