/*
 * Orders items by ascending Station distance; an item that isn't a Station throws at the cast.
 */
package th.fenriria.evcharger.map

import th.fenriria.evcharger.model.Station

class StationDistanceComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Station).distance, (o2 as Station).distance)
    }
}
