package base

/** The station screen's "chargers" button callback, under the name the screen imports. */
typealias ChargersClickCallback = chargers.ChargersClickCallback
