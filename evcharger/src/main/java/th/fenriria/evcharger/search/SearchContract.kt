/*
 * Pairs the search screen's presenter and view. The presenter runs keyword searches and favourite
 * saves, while the view shows progress, results, a not-found state, or an error through
 * goToMaintain.
 */
package th.fenriria.evcharger.search

import th.fenriria.evcharger.BasePresenter
import th.fenriria.evcharger.BaseView
import th.fenriria.evcharger.model.SearchResultItem

interface SearchContract {

    interface Presenter : BasePresenter {

        fun requestSearch(keyword: String, token: String, lang: String)

        fun saveFavoriteStation(item: SearchResultItem)

        fun saveFavoritePOI(item: SearchResultItem)
    }

    interface View : BaseView<Presenter> {

        fun showProgress()
        fun hideProgress()

        fun showSearchResult(resultList: List<SearchResultItem>)

        fun showNotFoundResult()

        fun goToMaintain(textError: String)
        fun backToMap()

    }

}
