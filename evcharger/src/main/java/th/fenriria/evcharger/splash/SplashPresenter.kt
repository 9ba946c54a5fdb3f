/*
 * Runs the splash screen's startup sequence. It can first validate and renew a stored session
 * token or sign in, then fetches a version configuration from the server. If the installed build
 * is older than the server minimum, it opens the update screen. Otherwise it refreshes the cached
 * map layers, app config and Thai and English filter lists, then opens the map. Each cached
 * dataset is downloaded only when its stored version string differs from the server's.
 * checkOrRenewToken, checkSchema and requestUserProfile all reach checkVersionConfig as their
 * common last step. HTTP 401 clears the stored token and profile, and a 503 whose body has the
 * maintenance status opens the maintenance screen.
 */
package th.fenriria.evcharger.splash

import android.util.Log

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

import th.fenriria.evcharger.model.ConsentBody
import th.fenriria.evcharger.model.FilterDataSource
import th.fenriria.evcharger.model.FilterType
import th.fenriria.evcharger.model.LayerDataSource
import th.fenriria.evcharger.model.RemoteMeaServiceDataSource
import th.fenriria.evcharger.model.SignInDataSource
import th.fenriria.evcharger.model.SignInUser
import th.fenriria.evcharger.model.remote.response.CheckTokenResponse
import th.fenriria.evcharger.model.remote.response.IsConsentResponse
import th.fenriria.evcharger.model.remote.response.MaintainResponse
import th.fenriria.evcharger.model.remote.response.UserProfileResponse
import th.fenriria.evcharger.model.remote.response.VersionConfigResponse
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit
import th.fenriria.evcharger.util.RetrofitConsent
import th.fenriria.evcharger.util.preference.MeaPreferenceContact

/**
 * versionName is the installed build's version string, compared with the server's minimum Android
 * version in checkVersionConfig.
 */
@Suppress("NAME_SHADOWING")
class SplashPresenter(private val view: SplashContract.View,
                      private val mPreferences: MeaPreferenceContact,
                      private val filterDataSource: FilterDataSource,
                      private val layerDataSource: LayerDataSource,
                      private val signInDataSource: SignInDataSource,
                      private val meaService: RemoteMeaServiceDataSource,
                      private val versionName: String) : SplashContract.Presenter {

    /**
     * Set inside flatMapCompletable on the IO thread and read in the success callback on the main
     * thread. It is only ever set to true, never reset.
     */
    private var forceUpdate = false

    init {
        // Registers with the view at construction so the view can call the contract methods.
        view.setPresenter(this)
    }

    override fun checkVersionConfig() {

        // Paired with the "Timer End" log in the success callback to measure how long the startup
        // sequence takes.
        Log.i("Timer Start", "${System.currentTimeMillis()}")

        meaService.getVersionConfig()
                .flatMapCompletable { t: VersionConfigResponse ->

                    val mapversion = t.result.mapconfig
                    val appversion = t.result.appconfig
                    val filterversion = t.result.filterconfig
                    val androidminversion = t.result.androidminversion

                    // versionCompare returns 0 when versionName equals androidminversion, so a build
                    // equal to the minimum is supported and only an older one is forced to update.
                    if (versionCompare(versionName, androidminversion) >= 0) {
                        // The andThen steps run one after another, each subscribed only when the
                        // previous completes. If one fails, the later ones are skipped and the
                        // error handler runs. Steps that finished have already saved their
                        // versions, so a retry downloads only what is still out of date.
                        getLoadLayerCompletable(mapversion)
                                .andThen(getAppConfigCompletable(appversion))
                                .andThen(getLoadThaiFilterCompletable(filterversion))
                                .andThen(getLoadEnglishFilterCompletable(filterversion))
                    } else {
                        // Completes with no downloads so the success callback runs and reads the
                        // flag.
                        forceUpdate = true
                        Completable.complete()
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    Log.i("Timer End", "${System.currentTimeMillis()}")
                    if (forceUpdate) {
                        view.goToUpdate()
                    } else {
                        view.goToMap()
                    }

                }, { t: Throwable? ->
                    if (t is HttpException) {
                        // A 401 from any call in the chain logs the user out by removing the
                        // stored token and profile.
                        if (t.code() == 401) {
                            mPreferences.deleteKey("tokenservice")
                            mPreferences.deleteKey("userprofile")
                            view.alertFail()
                        } else if (t.code() == 503) {
                            // errorBody may be null. Gson returns null for a null string, so
                            // maintain.status then throws and the catch shows alertFail.
                            val errorJsonString = t.response()?.errorBody()?.string()
                            try {
                                val maintain = Gson().fromJson(errorJsonString, MaintainResponse::class.java)
                                // Only this exact status value routes to maintenance; any other
                                // 503 body shows the generic failure.
                                if (maintain.status == "servicemaintainance")
                                    view.goToMaintain(maintain.message)
                                else
                                    view.alertFail()
                            } catch (e: Exception) {
                                view.alertFail()
                            }
                        } else {
                            view.alertFail()
                        }
                    } else {
                        view.alertFail()
                    }
                })

    }

    /**
     * Compares dot-separated versions segment by segment, left to right. It builds each segment's
     * decimal value digit by digit and returns 1, -1 or 0 at the first difference. A missing
     * segment counts as 0, so "1.2" equals "1.2.0". Example: "1.10" against "1.9" gives 1 against
     * 1, then 10 against 9, so it returns 1.
     */
    private fun versionCompare(v1: String, v2: String): Int {
        var vnum1 = 0
        var vnum2 = 0

        var i = 0
        var j = 0
        // Keeps looping while either string has characters left, so the shorter one contributes 0
        // for its extra segments.
        while (i < v1.length || j < v2.length) {
            while (i < v1.length && v1[i] != '.') {
                // Accumulates the segment. For "12", vnum1 goes 0 to 1 to 12.
                vnum1 = vnum1 * 10 + (v1[i] - '0')
                i++
            }

            while (j < v2.length && v2[j] != '.') {
                vnum2 = vnum2 * 10 + (v2[j] - '0')
                j++
            }

            if (vnum1 > vnum2)
                return 1
            if (vnum2 > vnum1)
                return -1

            // Resets both accumulators for the next segment. The increments that follow step past
            // the dot, and past the end once a string is used up.
            vnum1 = 0
            vnum2 = 0
            i++
            j++
        }
        return 0
    }

    private fun getLoadLayerCompletable(mapVersion: String): Completable {
        // Skips the download when the cached map version already matches the server's.
        return if (mPreferences.mapVersionConfig == mapVersion) {
            Completable.complete()
        } else {

            Completable.fromObservable(layerDataSource.getLayer()
                    .doOnNext { t ->
                        mPreferences.setLayerPreference(t)
                        // The version is recorded only after the layer is stored. If the download
                        // fails first, the old version stays and the next launch fetches again.
                        mPreferences.saveMapVersionConfig(mapVersion)
                    })
        }
    }

    private fun getLoadThaiFilterCompletable(filterVersion: String): Completable {
        // Filter versions are tracked per language, so one language can be current while the other
        // is refreshed.
        return if (mPreferences.getFilterVersionConfig("th") == filterVersion) {
            Completable.complete()
        } else {

            Completable.fromObservable(filterDataSource.getFilterTH()
                    .doOnNext { t ->

                        //arrange filter to one array
                        val list = ArrayList<FilterType>()

                        // Builds one flat list: a header entry with id "0" before each group. The
                        // order is header, station types, header, charger types, header, others.
                        // Example: 2 station, 3 charger and 1 other entry give 9 items.
                        list.add(FilterType("0", "สถานี", "", false, 10004, ""))
                        t.stationtype.forEach { list.add(it) }

                        list.add(FilterType("0", "ความเร็วในการชาร์จ", "", false, 10004, ""))
                        t.chargertype.forEach { list.add(it) }

                        list.add(FilterType("0", "อื่นๆ", "", false, 10004, ""))
                        t.other.forEach { list.add(it) }

                        // The list is saved before its version, so a failure in between leaves the
                        // old version and causes a re-download.
                        mPreferences.setFilterPreference(list, "th")
                        mPreferences.saveFilterVersionConfig(filterVersion, "th")
                    })
        }
    }

    private fun getLoadEnglishFilterCompletable(filterVersion: String): Completable {
        return if (mPreferences.getFilterVersionConfig("en") == filterVersion) {
            Completable.complete()
        } else {

            Completable.fromObservable(filterDataSource.getFilterEn()
                    .doOnNext { t ->

                        //arrange filter to one array
                        val list = ArrayList<FilterType>()

                        // Same layout as the Thai list, with English header entries, saved under
                        // "en".
                        list.add(FilterType("0", "Station", "", false, 10004, ""))
                        t.stationtype.forEach { list.add(it) }

                        list.add(FilterType("0", "Power", "", false, 10004, ""))
                        t.chargertype.forEach { list.add(it) }

                        list.add(FilterType("0", "Other", "", false, 10004, ""))
                        t.other.forEach { list.add(it) }

                        mPreferences.setFilterPreference(list, "en")
                        mPreferences.saveFilterVersionConfig(filterVersion,"en")
                    })
        }
    }

    private fun getAppConfigCompletable(configVersion: String): Completable {
        // Skips the request when the cached app config version matches the server's.
        return if (mPreferences.appVersionConfig == configVersion) {
            Completable.complete()
        } else {
            Completable.fromObservable(meaService.getAppConfig()
                    .doOnNext { response ->
                        mPreferences.saveAppConfig(response.result)
                        mPreferences.saveAppVersionConfig(configVersion)

                        // A stored distance of 0 is treated as unset. Only then is the server's
                        // default saved, so a distance the user already chose is kept across
                        // config updates.
                        if (mPreferences.settingDistance == 0) {
                            mPreferences.saveSettingDistance(response.result.defaultdistance)
                        }
                    })
        }
    }

    override fun checkOrRenewToken() {

        // With no stored token there is nothing to renew, so startup goes straight to the version
        // check.
        val isExistToken = mPreferences.userToken.isNotEmpty()
        if (isExistToken) {
            val userToken = mPreferences.userToken
            val getUserProfile = mPreferences.userProfile
            val getUserProfilePart = getUserProfile.split(",")
            // The user id is the profile JSON's first field ({"id":"<id>",...)
            val getTokenUserPart = getUserProfilePart[0].split(":")[1].split("\"")[1]

            // The client carries the stored token and language on the check-token request.
            val okHttpClient = BaseOkHttpClient(token = userToken, lang = mPreferences.language)
                    .okHttpClient

            BaseRetrofit(okHttpClient)
                    .getAPIService()
                    .checkToken
                    .enqueue(object : Callback<CheckTokenResponse> {
                        // A network failure clears the session and shows an error. It does not
                        // continue to checkVersionConfig.
                        override fun onFailure(call: Call<CheckTokenResponse>, t: Throwable) {
                            mPreferences.deleteKey("tokenservice")
                            mPreferences.deleteKey("userprofile")
                            view.alertFail()
                        }

                        override fun onResponse(call: Call<CheckTokenResponse>, response: Response<CheckTokenResponse>) {
                            // A 401 clears the session here. The final else branch below also
                            // matches it and removes the same keys again.
                            if (response != null && response.code() == 401) {
                                mPreferences.deleteKey("tokenservice")
                                mPreferences.deleteKey("userprofile")
                            }

                            // Only a 200 with status "success" and a non-null result renews the
                            // session. Any other 200 body clears it.
                            if (response != null && response.code() == 200) {
                                val checkTokenResponse = response.body()
                                checkTokenResponse?.run {
                                    if (status.equals("success") && result != null) {
                                        mPreferences.saveUserToken(result!!.token)
                                        // token is valid for four hours
                                        val timeOut = 14_400_000L
                                        // Stores an absolute expiry time. Example: now = 1,000 ms
                                        // gives 14,401,000 ms.
                                        mPreferences.saveTimeOutToken(System.currentTimeMillis() + timeOut)
                                        Log.i("time out token","This time is ${System.currentTimeMillis()} (Splash)")
                                        Log.i("time out token","Time out is ${System.currentTimeMillis() + timeOut} (Splash)")
                                    } else {
                                        mPreferences.deleteKey("tokenservice")
                                        mPreferences.deleteKey("userprofile")
                                    }
                                }

                            } else if (response != null && response.code() == 503) {
                                val errorJsonString = response.errorBody()?.string()
                                try {
                                    val maintain = Gson().fromJson(errorJsonString, MaintainResponse::class.java)
                                    if (maintain.status == "servicemaintainance") {
                                        view.goToMaintain(maintain.message)
                                    } else {
                                        mPreferences.deleteKey("tokenservice")
                                        mPreferences.deleteKey("userprofile")
                                    }
                                } catch (e: Exception) {
                                    mPreferences.deleteKey("tokenservice")
                                    mPreferences.deleteKey("userprofile")
                                }
                            } else {
                                mPreferences.deleteKey("tokenservice")
                                mPreferences.deleteKey("userprofile")

                            }


                            // Runs after every HTTP response, whether the token was renewed,
                            // cleared or a maintenance screen was opened.
                            checkVersionConfig()
                        }

                    })

        } else {
            checkVersionConfig()
        }
    }

    override fun start() {

    }

    override fun stop() {

    }

    override fun checkConsent(uid: String, token: String) {
        // A plain client with no token or language headers is used for the consent lookup.
        val okHttpClient = OkHttpClient()
        val resultCallBack: Callback<IsConsentResponse>?
        resultCallBack = object  : Callback<IsConsentResponse> {
            override fun onResponse(
                call: Call<IsConsentResponse>,
                response: Response<IsConsentResponse>?
            ) {
                if (response != null) {
                    response.body()?.let {
                        val consentBody: ConsentBody? = it.result
                        // A missing body, result or consent flag ends the callback silently. Only
                        // an explicit false opens the consent screen, passing the token; true does
                        // nothing.
                        val consentStatus: Boolean = consentBody?.consent ?: return@let
                        if (!consentStatus) {
                            view.goToConsent(token)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<IsConsentResponse>, t: Throwable) {
                // Network failure shows the generic error.
                view.alertFail()
            }

        }
        RetrofitConsent(okHttpClient).getAPIService().checkConsent(uid).enqueue(resultCallBack)
    }

    override fun checkSchema(signInUser: SignInUser) {
        signInDataSource.getSignIn(signInUser)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it != null) {
                    // The response's status field is stored as the sign-in token when present.
                    val signInToken = it.status
                    if (signInToken != null) {
                        mPreferences.signInToken = signInToken
                    }
                }

                // With a token in the response, it saves the token and fetches the profile, which
                // then continues to the version check. Without one, it goes straight to the
                // version check.
                if (it?.token != null) {
                    mPreferences.saveUserToken(it.token.token)
                    requestUserProfile(it.token.token)
                } else {
                    checkVersionConfig()
                }
            }, { t ->
                if (t is HttpException) {
                    if (t.code() == 401) {
                        // A 401 clears the session; the line below then also shows alertFail.
                        mPreferences.deleteKey("tokenservice")
                        mPreferences.deleteKey("userprofile")
                    } else if (t.code() == 503) {
                        val errorJsonString = t.response()?.errorBody()?.string()
                        try {
                            val maintain = Gson().fromJson(errorJsonString, MaintainResponse::class.java)
                            if (maintain.status == "servicemaintainance")
                                view.goToMaintain(maintain.message)
                            else
                                view.alertFail()
                        } catch (e: Exception) {
                            view.alertFail()
                        }
                    }
                }
                // alertFail runs for every error except 503, which already showed either
                // maintenance or a failure above. Example: a 500 or a non-HTTP error reaches only
                // this line.
                if (!(t is HttpException && t.code() == 503)) view.alertFail()
            })
    }

    override fun requestUserProfile(token: String) {
        val requestTokenCallBack: Callback<UserProfileResponse>?

        val language = mPreferences.language

        // The client uses the token read from preferences. In the checkSchema path it was saved
        // just before this call, so it matches the token passed in.
        val userToken = mPreferences.userToken

        val okHttpClient = BaseOkHttpClient(token = userToken, lang = language)
                .okHttpClient

        requestTokenCallBack = object : Callback<UserProfileResponse> {
            override fun onFailure(call: Call<UserProfileResponse>, t: Throwable) {
                // A network failure shows an error and does not continue to the version check.
                view.alertFail()
            }

            override fun onResponse(call: Call<UserProfileResponse>, response: Response<UserProfileResponse>?) {
                if (response != null && response.code() == 401) {
                    mPreferences.deleteKey("tokenservice")
                    mPreferences.deleteKey("userprofile")
                }

                if (response != null) {
                    val userProfile = response.body()
                    userProfile?.run {
                        // The profile is saved only for a "success" status with a non-null result.
                        if (status == "success" && result != null) {
                            mPreferences.saveUserProfile(result!!)

                        }
                    }
                }
                // Continues to the version check after any HTTP response, including a 401 or an
                // unsuccessful body.
                checkVersionConfig()

            }
        }
        BaseRetrofit(okHttpClient)
                .getAPIService()
                .userProfile
                .enqueue(requestTokenCallBack)
    }

    /**
     * Turns a version name into an integer. It cuts the lowercased name at the first 'g', then
     * 's', then 'p', removes the dots and parses the joined digits. Example: "2.0.1stg" becomes
     * "2.0.1st", then "2.0.1", then 201. An empty name gives 0. Anything non-numeric left after
     * the cuts makes toInt throw NumberFormatException.
     */
    override fun convertStringVersionToInt(versionName: String): Int {
        var versionCode = 0

        if (versionName.isNotEmpty()) {
            // Lowercasing lets the suffix cuts match upper-case letters too.
            val lowerName = versionName.lowercase(Locale.getDefault())
            val versionParts =
                lowerName.substringBefore("g").substringBefore("s").substringBefore("p").split(".")

            versionCode = versionParts.joinToString(separator = "").toInt()
        }

        return versionCode
    }

}
