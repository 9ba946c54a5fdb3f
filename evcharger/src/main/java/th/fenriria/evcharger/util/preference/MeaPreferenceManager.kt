/*
 * Stores app settings and session values in the app's default shared preferences, behind the
 * MeaPreferenceContact interface. Each save method or setter opens an editor, writes one key and
 * commits it with apply(). Each getter reads its key back and turns a missing key into an empty
 * string, zero, false, an empty list or a fixed fallback object. Lists, the user profile, the
 * station and config objects and the stop date are stored as Gson JSON strings. The one instance
 * comes from newInstance, because the constructor is private. Some getter and setter pairs share a
 * key, so writing through one changes what the other returns.
 */
package th.fenriria.evcharger.util.preference

import android.annotation.SuppressLint
import android.content.Context
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import java.util.Date
import th.fenriria.evcharger.model.AppConfig
import th.fenriria.evcharger.model.FilterType
import th.fenriria.evcharger.model.remote.response.LayerResponse.Layer
import th.fenriria.evcharger.model.StationCharger
import th.fenriria.evcharger.model.UserProfile

/**
 * Holds the first Context passed to newInstance. Every call reads from that context's
 * applicationContext, so all instances of the app see the same preference file.
 */
class MeaPreferenceManager private constructor(private val context: Context) :
    MeaPreferenceContact {

    /**
     * Writes the whole list as one JSON array under "layer". It replaces any earlier list rather
     * than merging with it.
     */
    override fun setLayerPreference(layers: List<Layer>) {
        val layer = Gson().toJson(layers)
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext).edit()
            .putString("layer", layer).apply()
    }

    /**
     * Returns an empty list when "layer" was never written or has been deleted. Otherwise it
     * parses the stored JSON back into Layer objects.
     */
    override val layer: List<Layer> get() {
        val layer = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            .getString("layer", null)
        // The anonymous TypeToken subclass keeps the generic element type. Without it Gson could
        // not tell that the array holds Layer objects.
        val objects = object : TypeToken<List<Layer>>() {}.type
        if (layer == null) {
            return listOf()
        } else {
            return Gson().fromJson(layer, objects)
        }
    }

    /**
     * The key is "filter" followed by lang, so each language keeps its own list. For example, lang
     * "en" writes to "filteren". The list is typed Any here, but getFilter parses the same key as
     * FilterType objects.
     */
    override fun setFilterPreference(filters: List<Any>, lang: String) {
        val filter = Gson().toJson(filters)
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext).edit()
            .putString("filter" + lang, filter).apply()
    }

    /**
     * Reads the list written by setFilterPreference for the same lang. A language that was never
     * saved yields an empty list.
     */
    override fun getFilter(lang: String): List<FilterType> {
        val filter = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            .getString("filter" + lang, null)
        val objects = object : TypeToken<List<FilterType>>() {}.type
        if (filter == null) {
            return listOf()
        } else {
            return Gson().fromJson(filter, objects)
        }
    }

    /**
     * The token is stored under the key "status". A deleteKey call must use that key, not the
     * property name, to clear it.
     */
    override var signInToken: String set(status) {
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext).edit()
            .putString("status", status).apply()
    }

    get() {
        // getString returns a nullable type, so toString turns the result into a non-null String.
        // A missing key yields the default "".
        return PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            .getString("status", "").toString()
    }

    /**
     * Removes any single key, whichever accessor wrote it. For example, deleteKey("START") clears
     * both reserveStart and startChargeKey.
     */
    override fun deleteKey(key: String) {
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext).edit()
            .remove(key).apply()
    }

    override fun saveLanguage(lang: String) {
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext).edit()
            .putString("language", lang).apply()
    }

    override val language: String get() {
        return PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            .getString("language", "").toString()
    }

    /**
     * The profile is saved as JSON. The userProfile getter returns that raw JSON string, not a
     * UserProfile object.
     */
    override fun saveUserProfile(userProfile: UserProfile) {
        val json = Gson().toJson(userProfile)
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            .edit().putString("userprofile", json).apply()
    }

    override fun saveConsent(consent: String) {
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            .edit().putString("", consent).apply()
    }

    override val userProfile: String get() {
        return PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            .getString("userprofile", "").toString()
    }

    override fun saveUserToken(token: String) {
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext).edit()
            .putString("tokenservice", token).apply()
    }

    override val userToken: String get() {
        return PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            .getString("tokenservice", "").toString()
    }

    override fun saveBottomSheetState(state: String) {
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext).edit()
            .putString("BOTTOM_SHEET_STATE", state).apply()
    }

    override val bottomSheetState: String get() {
        return PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            .getString("BOTTOM_SHEET_STATE", "").toString()
    }

    override fun saveStationCharger(reserveInfo: StationCharger) {
        val json: String = Gson().toJson(reserveInfo)
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext).edit()
            .putString("reserveinfo", json).apply()
    }

    /**
     * An absent key gives "", which selects the fallback object. That makes the `!!` unreachable
     * for a missing key, since the default is non-null.
     */
    override val stationCharger: StationCharger get() {
        val json: String? = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            .getString("reserveinfo", "")
        //Let's convert to Object
        return if (json!!.isNotEmpty()) Gson().fromJson(json, StationCharger::class.java) else StationCharger(
            "",
            "",
            "",
            "",
            "",
            null,
            "",
            "",
            "",
            "",
            "",
            0,
            "",
            "-1",
            "",
            false
        )
    }

    /**
     * Writes the same "START" key as saveStartChargeKey. Whichever of the two is called last
     * decides what both reserveStart and startChargeKey return.
     */
    override fun saveReserveStart(state: String) {
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext).edit()
            .putString("START", state)
            .apply()
    }

    override val reserveStart: String get() {
        return PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            .getString("START", "").toString()
    }

    override fun saveStartChargeKey(value: String) {
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext).edit()
            .putString("START", value).apply()
    }

    override val startChargeKey: String get() {
        return PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            .getString("START", "").toString()
    }

    /**
     * Always stores the literal "STOP". stopChargeKey therefore reads "STOP" after this call and
     * "" before it or after deleteKey("STOP").
     */
    override fun saveStopChargeKey() {
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext).edit()
            .putString("STOP", "STOP")
            .apply()
    }

    override val stopChargeKey: String get() {
        return PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            .getString("STOP", "").toString()
    }

    override fun saveMapVersionConfig(mapVersionConfig: String) {
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            .edit()
            .putString("mapversionconfig", mapVersionConfig)
            .apply()
    }

    override val mapVersionConfig: String get() {
        return PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            .getString("mapversionconfig", "").toString()
    }

    /**
     * Like the filter list, this is kept per language under "filterversionconfig" plus lang.
     */
    override fun saveFilterVersionConfig(filterVersionConfig: String, lang: String) {
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            .edit()
            .putString("filterversionconfig" + lang, filterVersionConfig)
            .apply()
    }

    override fun getFilterVersionConfig(lang: String): String {
        return PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            .getString("filterversionconfig" + lang, "").toString()
    }

    override fun saveAppVersionConfig(appVersionConfig: String) {
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            .edit()
            .putString("appversionconfig", appVersionConfig)
            .apply()
    }

    override val appVersionConfig: String get() {
        return PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            .getString("appversionconfig", "").toString()
    }

    /**
     * Generic access to any string key, including the fixed keys used by the named accessors
     * above.
     */
    override fun saveStringKey(key: String, value: String) {
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext).edit()
            .putString(key, value).apply()
    }

    override fun getStringKey(key: String): String {
        return PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            .getString(key, "").toString()
    }

    override fun saveSearchKey(value: String) {
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext).edit()
            .putString("SEARCH", value)
            .apply()
    }

    override val searchKey: String get() {
        return PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            .getString("SEARCH", "").toString()
    }

    override fun saveAppConfig(appConfig: AppConfig) {
        val json: String = Gson().toJson(appConfig)
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext).edit()
            .putString("appconfig", json).apply()
    }

    /**
     * Falls back to AppConfig(0, 0, 0) when nothing was saved or the key was deleted.
     */
    override val appConfig: AppConfig get() {
        val json: String? = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            .getString("appconfig", "")
        //Let's convert to Object
        return if (json!!.isNotEmpty()) Gson().fromJson(json, AppConfig::class.java) else AppConfig(
            0,
            0,
            0
        )
    }

    /**
     * Defaults to false when the key is absent.
     */
    override var isFirstOpenApp: Boolean get() {
        return PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            .getBoolean("first_open", false)
    }

    set(value) {
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            .edit().putBoolean("first_open", value).apply()

    }

    /**
     * The Date is written as a Gson JSON string under "stop key", with a space in the key. The
     * getter parses it back with Gson.
     */
    override var stopTime: Date set(date) {
        val json = Gson().toJson(date)
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            .edit().putString("stop key", json).apply()
    }

    get() {
        val date: String = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            .getString("stop key", "")!!
        if (date.isNotEmpty()) {
            return Gson().fromJson(date, Date::class.java)
        } else {
            // The fallback starts from the current moment and overwrites only some fields.
            // Calendar months are zero-based, so MONTH = 1 is February, giving February 1, 2000.
            val myCalendar: Calendar = Calendar.getInstance()
            myCalendar[Calendar.YEAR] = 2000
            myCalendar[Calendar.MONTH] = 1
            myCalendar[Calendar.DAY_OF_MONTH] = 1
            // HOUR is the 12-hour field, so the AM/PM half of the current time is kept.
            // MILLISECOND is not reset either, so two fallback dates can differ slightly.
            myCalendar[Calendar.HOUR] = 1
            myCalendar[Calendar.MINUTE] = 1
            myCalendar[Calendar.SECOND] = 1
            return myCalendar.time
        }
    }

    override fun saveTimeOutToken(time: Long) {
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext).edit()
            .putLong("timeouttoken", time).apply()
    }

    /**
     * Returns 0 when no timeout has been saved.
     */
    override val timeOutToken: Long get() {
        return PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            .getLong("timeouttoken", 0)
    }

    override fun saveSettingDistance(distance: Int) {
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext).edit()
            .putInt("distancesetting", distance).apply()
    }

    /**
     * Returns 0 when no distance setting has been saved.
     */
    override val settingDistance: Int get() {
        return PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            .getInt("distancesetting", 0)
    }

    companion object {

        /**
         * The singleton keeps a Context in a static field, and the annotation silences the lint
         * warning about that.
         */
        @SuppressLint("StaticFieldLeak")
        private var INSTANCE: MeaPreferenceManager? = null

        /**
         * Only the first call builds the instance. Later calls return that same object and ignore
         * their context argument.
         */
        fun newInstance(context: Context): MeaPreferenceManager {
            if (INSTANCE == null) {
                INSTANCE = MeaPreferenceManager(context)
            }
            return INSTANCE as MeaPreferenceManager
        }
    }
}
