package app.charger.model

// The session bodies under the names ChargerGateway uses (the same bodies as in charger.*).
typealias CancelReserveRequest = sessionrequest.CancelSessionRequest
typealias ReserveSlotRequest = sessionrequest.ReserveSessionRequest
typealias StartChargingRequest = sessionrequest.StopSessionRequest
typealias StopChargingRequest = sessionrequest.StartSessionRequest
