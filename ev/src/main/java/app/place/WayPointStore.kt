package app.place

import com.ixnelio.domain.model.WayPointModel

/**
 * The stops of the route being planned, shared by the explore and search screens.
 */
class WayPointStore {
    private var wayPoints: List<WayPointModel> = emptyList()

    fun save(list: List<WayPointModel>) {
        wayPoints = ArrayList(list)
    }

    fun getWayPoints(): List<WayPointModel> = wayPoints
}
