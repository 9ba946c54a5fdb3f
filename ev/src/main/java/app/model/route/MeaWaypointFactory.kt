package app.model.route

// Lets Kotlin callers build the Java MeaWaypoint with named arguments; the address they leave out
// stays null, as in its masked constructor.
private typealias JavaMeaWaypoint = MeaWaypoint

fun MeaWaypoint(id: String?, name: String?, coordinate: Coordinate?, type: String?): MeaWaypoint =
    JavaMeaWaypoint(id, name, null, coordinate, type)
