/*
 * Fetches charging stations near a selected route point, page by page, and hands them to the view.
 * Each request builds a body from the checked filters, the stored search distance and a 10-item
 * range, sends it with the user's token and language on the io scheduler, and delivers results on
 * the main thread. Only the latest request stays subscribed, because the shared
 * CompositeDisposable is cleared before each new one. destroyed disposes it, after which any later
 * addition is disposed immediately.
 */
package th.fenriria.evcharger.map.direction

import android.util.Log

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import th.fenriria.evcharger.map.direction.adapter.RouteInputAdapter
import th.fenriria.evcharger.model.DorleTixBody
import th.fenriria.evcharger.model.FilterDefinition
import th.fenriria.evcharger.model.FilterType
import th.fenriria.evcharger.model.remote.nearby.StationNearbyRepo
import th.fenriria.evcharger.util.preference.MeaPreferenceContact

class SearchStationViaRoutePresenter(
  private val view: SearchStationViaRouteContract.ViewListener,
  private val preferences: MeaPreferenceContact,
  private val remoteStationNearby: StationNearbyRepo
) : SearchStationViaRouteContract.PresenterListener {

  init {
    view.setPresenter(this)
  }

  /**
   * Filters load once from preferences for the current language; setFilters replaces them in
   * memory only, and later searches read the replaced list.
   */
  private var filters: List<FilterType> = preferences.getFilter(preferences.language)

  private val compositeDisposable by lazy {
    CompositeDisposable()
  }

  override fun searchNearByFrom(route: RouteInputAdapter.Route?) {
    // A null route, or one missing either coordinate, is ignored with no view callback.
    if (route != null && route.latitude != null && route.longitude != null) {
      val dorleTixBody = DorleTixBody(
        filter = getFilterDefinition(),
        latitude = route.latitude,
        longitude = route.longitude,
        distance = preferences.settingDistance,
        begin = 1,
        end = 10
      )
      // Clearing disposes any in-flight search or load-more, so its results never reach the view.
      compositeDisposable.clear()
      compositeDisposable.add(
        remoteStationNearby.getNearbyStation(
          dorleTixBody = dorleTixBody,
          token = preferences.userToken,
          lang = preferences.language
        )
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnSubscribe {
            view.loading()
          }
          .doFinally {
            view.loadFinished()
          }
          .subscribe(
            view::displayStation
        ) {
            Log.e("TAG", "Route error: $it")
          }
      )
    }
  }

  override fun loadMoreNearByFrom(route: RouteInputAdapter.Route?, page: Int) {
    // Example: page 2 requests stations 21 to 30, while page 0 repeats the first search's range of
    // 1 to 10. Unlike the first search, no loading or finished callbacks fire here.
    if (route != null && route.latitude != null && route.longitude != null) {
      // Each page covers a range of 10 stations
      val dorleTixBody = DorleTixBody(
        filter = getFilterDefinition(),
        latitude = route.latitude,
        longitude = route.longitude,
        distance = preferences.settingDistance,
        begin = page * 10 + 1,
        end = page * 10 + 10
      )
      compositeDisposable.clear()
      compositeDisposable.add(
        remoteStationNearby.getNearbyStation(
          dorleTixBody = dorleTixBody,
          token = preferences.userToken,
          lang = preferences.language
        )
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            view::displayMoreStation
        ) {
            Log.e("TAG", "Route error: $it")
          }
      )
    }
  }

  override fun getFilters() = filters

  override fun setFilters(filters: List<FilterType>) {
    this.filters = filters
  }

  override fun start() {

  }

  override fun stop() {

  }

  /**
   * Sorts the ids of checked filters into charger (type 10001), facility (10002) and station group
   * (10003) lists. Unchecked filters and other types are dropped, so with nothing checked it
   * yields three empty lists.
   */
  private fun getFilterDefinition(): FilterDefinition {
    val charger = mutableListOf<String>()
    val facility = mutableListOf<String>()
    val stationGroup = mutableListOf<String>()

    filters.forEach {
      if (it.isCheck) {
        val type = it.type
        val id = it.id
        when (type) {
          10001 -> {
            charger += id
          }
          10002 -> {
            facility += id
          }
          10003 -> {
            stationGroup += id
          }
          else -> {
            //Nothing
          }
        }
      }
    }

    return FilterDefinition(charger, facility, stationGroup)
  }

  override fun destroyed() {
    compositeDisposable.dispose()
  }

  override fun created() {

  }
}
