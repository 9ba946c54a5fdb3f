package charger

// The session bodies under the names RemoteDataSource uses. Each wrapper hands its body to the
// SessionApi call it makes: startCharging stops a session, stopCharging starts one.
typealias CancelReserveRequest = sessionrequest.CancelSessionRequest
typealias ReserveRequest = sessionrequest.ReserveSessionRequest
typealias StartChargingRequest = sessionrequest.StopSessionRequest
typealias StopChargingRequest = sessionrequest.StartSessionRequest
