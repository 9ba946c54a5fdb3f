/*
 * Drives the search screen: it sends keyword searches and favourite updates to the remote API and
 * reports search outcomes back to the view. The presenter binds itself to the view as soon as it
 * is constructed. requestSearch shows progress and enqueues an asynchronous call. Its callback
 * checks that the view is still attached before hiding progress and picking a result state from
 * the status code. The two favourite saves share one lazily built service and send their updates
 * without reporting anything back.
 */
package th.fenriria.evcharger.search

import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import th.fenriria.evcharger.model.FavoriteBody
import th.fenriria.evcharger.model.FavoritePOIBody
import th.fenriria.evcharger.model.SearchBody
import th.fenriria.evcharger.model.SearchResultItem
import th.fenriria.evcharger.model.remote.ApiService
import th.fenriria.evcharger.model.remote.response.MaintainResponse
import th.fenriria.evcharger.model.remote.response.SearchResponse
import th.fenriria.evcharger.model.remote.response.UpdateFavoriteResponse
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class SearchPresenter(val view: SearchContract.View, val mPreference: MeaPreferenceManager) :
    SearchContract.Presenter {

    /**
     * Built on the first favourite save from the token and language stored at that moment, so
     * later changes to those preferences do not reach this presenter instance.
     */
    private val apiService: ApiService by lazy {
        val token = mPreference.userToken
        val lang = mPreference.language
        val httpClient = BaseOkHttpClient(token = token, lang = lang)
        val baseRetrofit = BaseRetrofit(httpClient.okHttpClient)
        baseRetrofit.getAPIService()
    }

    init {
        view.setPresenter(this)
    }

    override fun requestSearch(keyword: String, token: String, lang: String) {
        view.showProgress()

        // Uses the token and language passed by the caller rather than the stored ones, and builds
        // a new client for every search.
        val httpClient = BaseOkHttpClient(token = token, lang = lang)
        val baseRetrofit = BaseRetrofit(httpClient.okHttpClient)

        val service = baseRetrofit.getAPIService()
        val call = service.getSearch(SearchBody(keyword))
        call.enqueue(object : Callback<SearchResponse> {
            override fun onFailure(call: Call<SearchResponse>, t: Throwable) {
                // When the view is detached, no view method runs, on failure or on response.
                if (view.isAttach()) {
                    view.showNotFoundResult()
                    view.hideProgress()
                }
            }

            override fun onResponse(call: Call<SearchResponse>, response: Response<SearchResponse>) {
                if (view.isAttach()) {
                    view.hideProgress()
                    val responseCode = response?.code()
                    when (responseCode) {
                        200 -> {
                            val searchResponse = response.body()
                            if (searchResponse != null) {
                                // A 200 with a non-empty result shows the items. With a null or
                                // empty result, the not-found state appears only for a non-empty
                                // keyword, so an empty keyword with no results leaves the screen
                                // as it is.
                                if (searchResponse.result?.isNotEmpty() == true) {
                                    view.showSearchResult(searchResponse.result)
                                } else if (keyword.isNotEmpty()) {
                                    view.showNotFoundResult()
                                }
                            } else {
                                view.showNotFoundResult()
                            }
                        }
                        503 -> {
                            try {
                                // The 503 body is read from errorBody and parsed with Gson. A
                                // matching maintenance status opens the maintenance screen with
                                // the server message, and any other status shows not found. A body
                                // that is missing or fails to parse ends in the catch.
                                val maintainResponse =
                                    Gson().fromJson(response.errorBody()?.string(), MaintainResponse::class.java)
                                if (maintainResponse.status == "servicemaintainance") {
                                    view.goToMaintain(maintainResponse.message)
                                } else {
                                    view.showNotFoundResult()
                                }
                            } catch (e: Exception) {
                                view.showNotFoundResult()
                            }
                        }
                        401 -> {
                            // On 401 the stored token and profile are removed; apart from the
                            // earlier hideProgress, the view gets no call.
                            mPreference.deleteKey("tokenservice")
                            mPreference.deleteKey("userprofile")
                        }
                        else -> {
                            view.showNotFoundResult()
                        }
                    }
                }
            }
        })
    }

    override fun saveFavoritePOI(item: SearchResultItem) {
        item.apply {
            // Items without a name are never sent; tag is used as the id, alongside the item's
            // favourite flag and coordinates.
            if (this.name != null) {
                apiService.getUpdateFavoritePOI(
                    FavoritePOIBody(
                        id = this.tag,
                        isFavourite = this.isFavourite,
                        name = this.name,
                        latitude = this.latitude,
                        longitude = this.longitude
                    )
                ).enqueue(object : Callback<UpdateFavoriteResponse> {
                    // The reply and any failure are ignored, so the view is never told whether the
                    // change was saved.
                    override fun onFailure(call: Call<UpdateFavoriteResponse>, t: Throwable) {
                        // Do nothing.
                    }

                    override fun onResponse(
                        call: Call<UpdateFavoriteResponse>,
                        response: Response<UpdateFavoriteResponse>
                    ) {
                        // Do nothing.
                    }
                })
            }
        }
    }

    override fun saveFavoriteStation(item: SearchResultItem) {
        item.apply {
            if (this.name != null) {
                apiService.getUpdateFavorite(
                    FavoriteBody(
                        stationId = this.tag ?: "",
                        isFavorite = this.isFavourite
                    )
                ).enqueue(object : Callback<UpdateFavoriteResponse> {
                    override fun onFailure(call: Call<UpdateFavoriteResponse>, t: Throwable) {
                        // Do nothing.
                    }

                    override fun onResponse(
                        call: Call<UpdateFavoriteResponse>,
                        response: Response<UpdateFavoriteResponse>
                    ) {
                        // Do nothing.
                    }
                })
            }
        }
    }

    /**
     * start and stop do nothing, so the presenter holds no lifecycle-bound state.
     */
    override fun start() {
    }

    override fun stop() {
    }
}
