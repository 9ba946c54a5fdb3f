package app.request

/** Asks MaintenanceViewModel to check the maintenance state again (the payload of the retry dialog). */
class MaintenanceRequest
