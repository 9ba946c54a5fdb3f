/*
 * Callbacks for tapping a search result or toggling its place or station favourite.
 */
package th.fenriria.evcharger.search

import th.fenriria.evcharger.model.SearchResultItem

interface Selection {
    fun itemClick(item: SearchResultItem)
    fun favouritePOIClick(item: SearchResultItem)
    fun favouriteStationClick(item: SearchResultItem)
}
