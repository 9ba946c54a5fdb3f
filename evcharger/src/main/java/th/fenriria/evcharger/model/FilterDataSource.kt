/*
 * Supplies filter options as Thai or English streams and stores a chosen three-list selection.
 */
package th.fenriria.evcharger.model

import io.reactivex.Observable

interface FilterDataSource {

    fun getFilterTH() : Observable<Filter>

    fun getFilterEn() : Observable<Filter>

    fun setFilter(station:List<FilterType>, chargerType : List<FilterType>, other : List<FilterType>)

}
