package services

/**
 * Written from its one caller: ChargingFragment only looks it up lazily from its Koin scope and
 * never reads the value, so no member of it is known.
 */
open class SessionService
