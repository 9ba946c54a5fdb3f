/*
 * Holds three integer settings read as app configuration values.
 */
package th.fenriria.evcharger.model

class AppConfig(
    val reservetimeout: Int,
    val chargeinfointerval: Int,
    val defaultdistance: Int
)
