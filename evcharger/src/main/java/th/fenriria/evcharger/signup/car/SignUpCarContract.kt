/*
 * Declares the car sign-up step: the presenter loads lookup lists and hands them to the view as
 * PickItem arrays, and the view opens pickers and enables or disables model selection.
 */
package th.fenriria.evcharger.signup.car

import th.fenriria.evcharger.BasePresenter
import th.fenriria.evcharger.BaseView
import th.fenriria.evcharger.signup.picker.PickItem

interface SignUpCarContract {

    interface View : BaseView<Presenter> {
        fun goPickCarBrands(items: Array<PickItem>)
        fun goPickCarModels(items: Array<PickItem>)
        fun goPickProvince(items: Array<PickItem>)
        /**
         * Receives the models just loaded for the chosen brand, before clickModel is called.
         */
        fun checkModel(items: Array<PickItem>)
        /**
         * The presenter calls unClickModel before a models request and clickModel only after the
         * models arrive.
         */
        fun clickModel()
        fun unClickModel()
    }

    interface Presenter : BasePresenter {
        fun loadCarBrands()
        fun loadCarModels(brandId: String)
        fun loadProvinces()
        fun pickCarBrands()
        fun pickCarModels()
        fun pickProvince()
    }

}
