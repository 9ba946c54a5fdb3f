/*
 * Mutable config holder; three fields default to -1 and androidminversion to 1.0.0.
 */
package th.fenriria.evcharger.model

class VersionConfig(
    var mapconfig :String ="-1",
    var filterconfig: String = "-1",
    var appconfig: String = "-1",
    var androidminversion: String = "1.0.0"
)
