/*
 * Declares the contract for stored app preferences: app config and version strings, user token and
 * profile, language, map layers and per-language filters, charging and reservation state, and
 * search and distance settings. Most values come as a property to read paired with a save method
 * to write. Filter version and filter list take a lang argument on both read and write.
 */
package th.fenriria.evcharger.util.preference

import th.fenriria.evcharger.model.AppConfig
import th.fenriria.evcharger.model.FilterType
import th.fenriria.evcharger.model.remote.response.LayerResponse.Layer
import th.fenriria.evcharger.model.StationCharger
import th.fenriria.evcharger.model.UserProfile
import java.util.Date

interface MeaPreferenceContact {

    val appConfig: AppConfig

    var isFirstOpenApp: Boolean

    val userProfile: String

    val userToken: String

    val mapVersionConfig: String

    fun getFilterVersionConfig(lang: String): String

    val appVersionConfig: String

    val layer: List<Layer>

    fun getFilter(lang: String): List<FilterType>

    var signInToken: String

    var stopTime: Date

    val timeOutToken: Long

    /**
     * These four may return null, unlike the other String properties here.
     */
    val bottomSheetState: String?

    val reserveStart: String?

    val startChargeKey: String?

    val stopChargeKey: String?

    val stationCharger: StationCharger

    val language: String

    fun saveFilterVersionConfig(filterVersion: String, lang: String)

    fun saveAppVersionConfig(version: String)

    /**
     * Generic access by key, beside the named members: read a string, write one, or remove the
     * key.
     */
    fun getStringKey(key: String): String?

    fun saveStringKey(key: String, value: String)

    fun deleteKey(key: String)

    fun saveMapVersionConfig(version: String)

    fun saveUserToken(token: String)

    /**
     * Writes a UserProfile object, whereas the userProfile property reads back as a String.
     */
    fun saveUserProfile(userProfile: UserProfile)

    fun saveAppConfig(appConfig: AppConfig)

    fun saveLanguage(lang: String)

    fun saveConsent(consent: String)

    fun setLayerPreference(layerList: List<Layer>)

    /**
     * Takes List<Any>, while getFilter returns List<FilterType>.
     */
    fun setFilterPreference(filterList: List<Any>, lang: String)

    fun saveBottomSheetState(state: String)

    fun saveReserveStart(state: String)

    fun saveStartChargeKey(reserve: String)

    /**
     * Takes no value, unlike saveStartChargeKey.
     */
    fun saveStopChargeKey()

    fun saveStationCharger(reserveInfo: StationCharger)

    fun saveTimeOutToken(time: Long)

    val searchKey: String

    val settingDistance: Int

    fun saveSearchKey(value: String)

    fun saveSettingDistance(value: Int)
}
