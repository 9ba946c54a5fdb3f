package request

// Session bodies under the names the start and stop use cases build them by.
/** Starts charging in a session (passed to ChargerGateway.stopCharging, which starts it). */
typealias SessionIdRequest = sessionrequest.StartSessionRequest
/** Stops a charging session (passed to ChargerGateway.startCharging, which stops it). */
typealias SessionRequest = sessionrequest.StopSessionRequest
