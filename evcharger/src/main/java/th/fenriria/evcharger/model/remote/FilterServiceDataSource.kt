/*
 * Fetches the charging-station filter catalogue from the remote API in Thai or English and turns
 * each response into a Filter holding three FilterType lists. Each call reads the user token from
 * MeaPreferenceManager at that moment and builds a new BaseRetrofit over a BaseOkHttpClient
 * carrying that token and a language tag. The station, charger and other lists in the response are
 * copied one-to-one, keeping id, name, image and layerId. Each entry also gets a boolean flag and
 * a fixed numeric code for its list.
 */
package th.fenriria.evcharger.model.remote

import io.reactivex.Observable

import th.fenriria.evcharger.model.Filter
import th.fenriria.evcharger.model.FilterDataSource
import th.fenriria.evcharger.model.FilterType
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class FilterServiceDataSource(private val mPreference: MeaPreferenceManager) : FilterDataSource {

    override fun getFilterTH(): Observable<Filter> {
        val userToken = mPreference.userToken
        val retrofit = BaseRetrofit(BaseOkHttpClient(lang = "th", token = userToken).okHttpClient)
        retrofit.setRx()
        return retrofit.getAPIService()
            .getFilterTH()
            .map {
                // There is one accumulator per category, and each is filled only from the matching
                // list in the response.
                val stationList: MutableList<FilterType> = mutableListOf()
                val chargerList: MutableList<FilterType> = mutableListOf()
                val otherList: MutableList<FilterType> = mutableListOf()

                it.stationTypeList.forEach { type ->
                    stationList.add(FilterType(type.id, type.name, type.image, true, 10001, type.layerId))
                }
                it.chargerTypeList.forEach { type ->
                    chargerList.add(FilterType(type.id, type.name, type.image, true, 10002, type.layerId))
                }
                it.otherList.forEach { type ->
                    if (type.id == "free")
                        otherList.add(FilterType(type.id, type.name, type.image, false, 10003, type.layerId))
                    else
                        otherList.add(FilterType(type.id, type.name, type.image, true, 10003, type.layerId))
                }
                // Empty lists in the response give empty lists in the Filter, not an error.
                Filter(stationList, chargerList, otherList)
            }

    }

    /**
     * Uses the same mapping as getFilterTH, but with lang "en" and the getFilterEN endpoint. A
     * change to one mapping needs the same change in the other.
     */
    override fun getFilterEn(): Observable<Filter> {
        val userToken = mPreference.userToken
        val retrofit = BaseRetrofit(BaseOkHttpClient(lang = "en", token = userToken).okHttpClient)
        retrofit.setRx()
        return retrofit.getAPIService()
            .getFilterEN()
            .map {
                val stationList: MutableList<FilterType> = mutableListOf()
                val chargerList: MutableList<FilterType> = mutableListOf()
                val otherList: MutableList<FilterType> = mutableListOf()

                it.stationTypeList.forEach { type ->
                    stationList.add(FilterType(type.id, type.name, type.image, true, 10001, type.layerId))
                }
                it.chargerTypeList.forEach { type ->
                    chargerList.add(FilterType(type.id, type.name, type.image, true, 10002, type.layerId))
                }
                it.otherList.forEach { type ->
                    if (type.id == "free")
                        otherList.add(FilterType(type.id, type.name, type.image, false, 10003, type.layerId))
                    else
                        otherList.add(FilterType(type.id, type.name, type.image, true, 10003, type.layerId))
                }
                Filter(stationList, chargerList, otherList)
            }
    }

    override fun setFilter(station: List<FilterType>, chargerType: List<FilterType>, other: List<FilterType>) {

    }
}
