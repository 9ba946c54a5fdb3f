package app.request

/** Cancels a reservation (the body CancelChargerSource builds). */
typealias SessionRequest = sessionrequest.CancelSessionRequest
