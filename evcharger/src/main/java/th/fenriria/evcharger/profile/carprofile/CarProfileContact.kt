/*
 * Defines the contract between the car profile form and its presenter. The presenter side loads
 * lookup lists (brands, provinces, connector types, and models for a chosen brand), sends add or
 * update requests, turns ids into display names, and opens pickers. The view side shows progress
 * and failures and is told when each list has finished loading. It also enables or disables the
 * model field, receives default selections and picker items, and takes the saved CarItem as its
 * result.
 */
package th.fenriria.evcharger.profile.carprofile

import th.fenriria.evcharger.model.AddCustomerCar
import th.fenriria.evcharger.model.CarItem
import th.fenriria.evcharger.model.CarModelPickItem
import th.fenriria.evcharger.signup.picker.PickItem

interface CarProfileContact {

    interface Presenter {

        fun requestServiceCarBrand()
        fun requestServiceProvince()
        fun requestServiceConnector()
        fun requestServiceCarModel(brandId: String)
        fun requestServiceAddCustomerCar(addCustomerCar: AddCustomerCar)
        fun requestServiceUpdateCustomerCar(carItem: CarItem)

        /**
         * The name lookups return String?, so callers must handle a name that cannot be resolved
         * yet.
         */
        fun getConnectorType(connectorTypId: String): String?
        fun getBrand(brandId: String): String?
        fun getModel(modelId: String): String?
        fun getProvince(provinceId: String): String?

        fun selectBrand()
        fun selectConnector()
        fun selectModel()
        fun selectProvince()
    }

    interface View {
        fun showProgressDialog()
        fun hideProgressDialog()
        fun alertFail()

        /**
         * These two strings are the view's fallback names for a connector type or model id that is
         * not in a loaded list.
         */
        fun getDefaultConnectorTypeString(): String
        fun getDefaultModelString(): String

        fun loadFinishBrand()
        fun loadFinishProvince()
        fun loadFinishConnectorType()

        fun enableModel()
        fun disableModel()

        fun setDefaultCarBrand(brandId: String)
        fun setDefaultCarConnectorType(connectorTypeId: String)
        fun setDefaultCarModel(modelId: String)
        fun setDefaultProvince(provinceId: String)

        fun gotoBrand(items: Array<PickItem>)
        fun gotoConnector(items: Array<PickItem>)
        fun gotoModel(items: Array<CarModelPickItem>)
        fun gotoProvince(items: Array<PickItem>)

        /**
         * This is called once an add or update succeeds, with the car as it should now be shown.
         */
        fun setResult(carItem: CarItem)
    }
}
