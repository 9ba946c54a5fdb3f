/*
 * Reads the user's checked filter entries from preferences into separate id lists and turns them
 * into a map query and a set of layer ids for the view. On created, it reloads those lists, then
 * sends the view the first "Tile" layer URL as the basemap and the first "Dynamic" layer URL as a
 * dynamic layer. requestDefinitionExpression combines station, charger and other ids through
 * MapQueryCriteria and passes the query, with the layer ids of checked stations, to the view. The
 * lists start empty, so loadFilterSettings must run before a query is requested.
 */
package th.fenriria.evcharger.map.direction.base

import io.reactivex.disposables.CompositeDisposable

import th.fenriria.evcharger.util.MapQueryCriteria
import th.fenriria.evcharger.util.preference.MeaPreferenceContact

abstract class BaseMapPresenter(
    protected open val baseView: BaseMapContract.ViewListener,
    private val preferences: MeaPreferenceContact) : BaseMapContract.PresenterListener {
    /**
     * Created on first use; destroyed disposes it, and after that any disposable added to it is
     * disposed at once.
     */
    protected val compositeDisposable by lazy { CompositeDisposable() }
    private val stationSelectList = arrayListOf<String>()
    private val layersSelectList = arrayListOf<String>()
    private val chargerSelectList = arrayListOf<String>()
    private val otherSelectList = arrayListOf<String>()

    override fun created() {
        loadFilterSettings()

        val basemaps = preferences.layer

        // Only the first layer of each type is used, and a matching layer with a null url adds
        // nothing.
        basemaps
            .firstOrNull {
                it.type == "Tile"
            }
            ?.let { layer ->
                layer.url?.let {
                    baseView.addBasemapLayer(it)
                }
            }

        basemaps
            .firstOrNull {
                it.type == "Dynamic"
            }
            ?.let { layer ->
                layer.url?.let {
                    baseView.addDynamicLayer(it)
                }
            }
    }

    override fun destroyed() {
        compositeDisposable.dispose()
    }

    override fun requestDefinitionExpression() {
        val query = generateDefinitionExpression(chargerSelectList, otherSelectList)
        baseView.setDefinitionExpression(query, layersSelectList)
    }

    override fun loadFilterSettings() {
        // All four lists are cleared first, so calling this again replaces the previous selection
        // instead of adding duplicates.
        stationSelectList.clear()
        chargerSelectList.clear()
        otherSelectList.clear()
        layersSelectList.clear()

        val lang = preferences.language

        preferences.getFilter(lang)
            .forEach { type ->
                if (type.isCheck) {
                    // 10001 = station, 10002 = charger, 10003 = other
                    when (type.type) {
                        10001 -> {
                            stationSelectList.add(type.id)
                            // A checked station without a layerId still filters the query but adds
                            // no layer.
                            type.layerId?.let {
                                layersSelectList.add(it)
                            }
                        }
                        10002 -> {
                            chargerSelectList.add(type.id)
                        }
                        10003 -> {
                            otherSelectList.add(type.id)
                        }
                    }
                }
            }
    }

    override fun generateDefinitionExpression(
        chargerTypeSelectList: List<String>,
        otherSelectList: List<String>
    ): String {
        // The station ids always come from the field, while the charger and other ids come from
        // the arguments.
        return MapQueryCriteria.getQuery(stationSelectList, chargerTypeSelectList, otherSelectList)
    }
}
