/*
 * Drives the car profile form. On construction it builds one API service from the stored token and
 * language, shows progress, and starts loading brands, provinces and connector types at the same
 * time. Brands, provinces and models come from the lookup data source through RxJava: the work
 * runs on an IO thread with a 60-second timeout, and results arrive on the main thread. Connector
 * types come through a Retrofit callback. Each loaded list is cached in a field that later backs
 * the name lookups and pickers, and if an existing car was passed in, its ids are pushed to the
 * view as defaults.
 */
package th.fenriria.evcharger.profile.carprofile

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import th.fenriria.evcharger.model.AddCustomerCar
import th.fenriria.evcharger.model.CarItem
import th.fenriria.evcharger.model.CarModelPickItem
import th.fenriria.evcharger.model.CarProfile
import th.fenriria.evcharger.model.LookUpDataSource
import th.fenriria.evcharger.model.remote.ApiService
import th.fenriria.evcharger.model.remote.response.AddCustomerCarResponse
import th.fenriria.evcharger.model.remote.response.ConnectorTypeResponse
import th.fenriria.evcharger.model.remote.response.UpdateCustomerCarResponse
import th.fenriria.evcharger.signup.picker.PickItem
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit
import th.fenriria.evcharger.util.preference.MeaPreferenceContact

class CarProfilePresenter(
        private val view: CarProfileContact.View,
        private val lookUpDataSource: LookUpDataSource,
        private val mPreference: MeaPreferenceContact,
        private val carItem: CarProfile?) : CarProfileContact.Presenter {
    /**
     * These lists stay null until their load succeeds. While a list is null, its picker does
     * nothing and its name lookup returns null.
     */
    private var brands: Array<PickItem>? = null
    private var provinces: Array<PickItem>? = null
    private var models: Array<CarModelPickItem>? = null
    private var connector: Array<PickItem>? = null
    /**
     * This flag arms the one-time model preselection for an existing car.
     */
    private var isFirst = true

    private var apiService: ApiService? = null

    init {
        // The token and language are read only here, so later preference changes do not reach this
        // presenter's requests.
        val okHttpClient = BaseOkHttpClient(token = mPreference.userToken, lang = mPreference.language).okHttpClient
        apiService = BaseRetrofit(okHttpClient).getAPIService()

        // Progress is shown once for all three loads. The view then gets exactly one loadFinish
        // call per list, whether that load succeeds or fails.
        view.showProgressDialog()
        requestServiceCarBrand()
        requestServiceProvince()
        requestServiceConnector()
    }

    override fun requestServiceCarModel(brandId: String) {

        // The model field stays disabled from the start of the request until a non-empty list
        // arrives. An empty list or an error leaves it disabled.
        view.disableModel()
        lookUpDataSource.getCarModelsConnector(brandId)
                .subscribeOn(Schedulers.io())
                .timeout(60, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ items ->
                    if (items.isNotEmpty()){
                        models = items
                        view.enableModel()

                    }else {
                        view.disableModel()
                        return@subscribe
                    }

                    // The saved model is preselected only on the first load
                    if (isFirst) {
                        if (carItem != null)
                            view.setDefaultCarModel(carItem.carModelId)

                        // The flag is cleared only after a non-empty list. For example, if the
                        // first brand returns no models, the early return keeps it true, and the
                        // car's model is applied on the next brand that has models.
                        isFirst = false
                    }
                }, { view.disableModel() })
    }

    override fun requestServiceCarBrand() {
        // Both success and error end in loadFinishBrand.
        lookUpDataSource.getCarBrands()
                .subscribeOn(Schedulers.io())
                .timeout(60, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ items ->
                    brands = items
                    // The brands field is stored before the default is set, so a getBrand call
                    // made from the view at that point can already resolve the name.
                    if (carItem != null)
                        view.setDefaultCarBrand(carItem.carBrandId)

                    view.loadFinishBrand()
                }, { view.loadFinishBrand() })
    }

    override fun requestServiceProvince() {
        lookUpDataSource.getProvinces()
                .subscribeOn(Schedulers.io())
                .timeout(60, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ items ->
                    provinces = items
                    if (carItem != null)
                        view.setDefaultProvince(carItem.carProvince)

                    view.loadFinishProvince()
                }, { view.loadFinishProvince() })
    }

    override fun requestServiceConnector() {
        // The apiService field is always set in init, so the safe calls here only satisfy its
        // nullable type.
        apiService?.connectorType?.enqueue(object : Callback<ConnectorTypeResponse> {
            override fun onResponse(call: Call<ConnectorTypeResponse>?, response: Response<ConnectorTypeResponse>?) {
                // Only HTTP 200 stores the result, and a null body stores null. Any other code
                // leaves the connector list as it was, but loading is still reported as finished.
                if (response?.code() == 200) {
                    connector = response.body()?.result
                    // The default is applied only when there is an existing car and it has a
                    // connector type id.
                    carItem?.carConnectorTypeId?.let { view.setDefaultCarConnectorType(it) }
                }

                view.loadFinishConnectorType()
            }

            override fun onFailure(call: Call<ConnectorTypeResponse>?, t: Throwable?) {
                view.loadFinishConnectorType()
            }
        })
    }

    override fun requestServiceAddCustomerCar(addCustomerCar: AddCustomerCar) {
        view.showProgressDialog()
        apiService?.getAddCustomerCar(addCustomerCar)?.enqueue(object : Callback<AddCustomerCarResponse> {
            override fun onResponse(call: Call<AddCustomerCarResponse>?, response: Response<AddCustomerCarResponse>?) {
                view.hideProgressDialog()
                // A null response only hides the progress dialog.
                if (response != null) {
                    if (response.code() == 200) {
                        val customerCarId = response.body()?.result?.customerCarId as String
                        // The returned item combines the server's new id with the submitted
                        // fields, so the view gets what was sent rather than a fresh read from the
                        // server.
                        val carItem = CarItem(
                                customerCarId,
                                addCustomerCar.brandId,
                                addCustomerCar.modelId,
                                addCustomerCar.carNumber,
                                addCustomerCar.province,
                                addCustomerCar.connectorType)
                        view.setResult(carItem)
                    } else if (response.code() == 401) {
                        //deleteCustomerProfile
                        mPreference.deleteKey("tokenservice")
                        // A 401 removes the stored token and profile entries before showing the
                        // generic failure.
                        mPreference.deleteKey("userprofile")
                        view.alertFail()
                    } else
                        view.alertFail()
                }
            }

            override fun onFailure(call: Call<AddCustomerCarResponse>?, t: Throwable?) {
                view.hideProgressDialog()
                view.alertFail()
            }
        })
    }

    override fun requestServiceUpdateCustomerCar(carItem: CarItem) {
        view.showProgressDialog()
        apiService?.getUpdateCustomerCar(carItem)?.enqueue(object : Callback<UpdateCustomerCarResponse> {
            override fun onFailure(call: Call<UpdateCustomerCarResponse>?, t: Throwable?) {
                view.hideProgressDialog()
                view.alertFail()
            }

            override fun onResponse(call: Call<UpdateCustomerCarResponse>?, response: Response<UpdateCustomerCarResponse>?) {
                view.hideProgressDialog()
                if (response != null) {
                    if (response.code() == 200) {
                        // On 200 the view gets back the same item that was sent.
                        view.setResult(carItem)
                    } else if (response.code() == 401) {
                        //deleteCustomerProfile
                        mPreference.deleteKey("tokenservice")
                        mPreference.deleteKey("userprofile")
                        view.alertFail()
                    } else
                        view.alertFail()
                }
            }
        })
    }

    /**
     * Returns null while connectors are unloaded, the first matching name when the id is found,
     * and the view's default string when the list is loaded but has no match.
     */
    override fun getConnectorType(connectorTypId: String): String? {
        val connectors = connector
                ?.filter {
                    it.id == connectorTypId
                }
        return connectors?.run {
            if (isNotEmpty())
                this[0].name
            else
                view.getDefaultConnectorTypeString()
        }
    }

    override fun getBrand(brandId: String): String? {
        val carBrand = brands
                ?.filter { it.id == brandId }

        // Null while brands are unloaded or when no id matches. Otherwise the name of the first match.
        return carBrand?.firstOrNull()?.name
    }

    /**
     * Follows the same rules as getConnectorType: null before models load, the view's default
     * model string when nothing matches.
     */
    override fun getModel(modelId: String): String? {
        val carModel = models
                ?.filter { it.id == modelId }
        return carModel?.run {
            if (isNotEmpty())
                this[0].name
            else
                view.getDefaultModelString()
        }
    }

    /**
     * Unlike getModel, a missing id returns null rather than a default string.
     */
    override fun getProvince(provinceId: String): String? {
        val provinces = provinces
                ?.filter { it.id == provinceId }
        return provinces?.firstOrNull()?.name
    }

    /**
     * The picker opens only after brands have loaded. Before then this call does nothing.
     */
    override fun selectBrand() {
        this.brands?.let { view.gotoBrand(it) }
    }

    override fun selectConnector() {
        this.connector?.let { view.gotoConnector(it) }
    }

    override fun selectModel() {
        this.models?.let { view.gotoModel(it) }
    }

    override fun selectProvince() {
        this.provinces?.let { view.gotoProvince(it) }
    }
}
