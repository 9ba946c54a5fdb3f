/*
 * Runs the screen where a user adds a new car or edits an existing one by choosing brand, model,
 * connector type and province and typing a car number. Button taps go to the presenter, which
 * calls back through the View contract into the goto methods; those open picker activities, and
 * the picks come back in onActivityResult. Boolean flags record which fields are filled, and
 * checkShouldEnableButton turns them into the submit button's state. The "FACE" extra picks edit
 * mode, which fills updateCustomerCar, or add mode, which fills addCustomerCar. After a successful
 * save, setResult hands a CarProfile back to the host activity and finishes it.
 */
package th.fenriria.evcharger.profile.carprofile

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.AddCustomerCar
import th.fenriria.evcharger.model.CarItem
import th.fenriria.evcharger.model.CarModelPickItem
import th.fenriria.evcharger.model.CarProfile
import th.fenriria.evcharger.model.remote.RemoteLookUpDataSource
import th.fenriria.evcharger.profile.carprofile.pickcar.CarModelActivity
import th.fenriria.evcharger.signup.picker.PickItem
import th.fenriria.evcharger.signup.picker.PickItemActivity
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class CarProfileFragment : Fragment(), CarProfileContact.View {

    /**
     * Read from the host intent's "CAR_ITEM" extra and passed to the presenter. It stays null when
     * the extra is absent, and also when reading it throws, since the empty catch below swallows
     * the error.
     */
    private var carItem: CarProfile? = null
    private var mPresenter: CarProfileContact.Presenter? = null

    /**
     * Readiness flags read by checkShouldEnableButton. Picker results and the setDefault callbacks
     * set them, and a new brand pick clears isModel and isConnector.
     */
    private var isBrand: Boolean = false
    private var isModel: Boolean = false
    private var isConnector: Boolean = false
    private var isProvince: Boolean = false
    private var isCarNumber: Boolean = false
    /**
     * Holds the "FACE" intent extra. Only "FACE_EDIT" selects edit mode; any other value runs add
     * mode.
     */
    private var faceCar: String = ""
    /**
     * Set by the loadFinish callbacks. The progress dialog is dismissed only once all three are
     * true, and nothing shown here resets them.
     */
    private var isFinishBrand = false
    private var isFinishConnectorType = false
    private var isFinishProvince = false
    private var progressDialog: ProgressDialog? = null
    /**
     * Whether a model must be chosen before submitting. disableModel clears it, while enableModel
     * and a new brand pick set it again.
     */
    private var checkModel: Boolean = true
    /**
     * Request bodies built up field by field: addCustomerCar in add mode, updateCustomerCar in
     * edit mode and in the setDefault callbacks.
     */
    private val addCustomerCar = AddCustomerCar(carNumber = "")
    private val updateCustomerCar = CarItem()
    private var FACE: String = "FACE"

    companion object {
        fun newInstance(): CarProfileFragment {
            return CarProfileFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_car_profile, container, false)
    }


    /**
     * The inflated view already exists by this point, which the view!! lookups below depend on.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        faceCar = activity?.intent?.getStringExtra(FACE) as String

        try {
            carItem = activity?.intent?.getParcelableExtra("CAR_ITEM")
        } catch (e: Exception) {
        }

        // The HTTP client carries the stored user token and language. setRx runs before
        // getAPIService so the service is built after that setup.
        val manager = MeaPreferenceManager.newInstance(requireContext())
        val client = BaseOkHttpClient(token = manager.userToken, lang = manager.language)
        val retrofit = BaseRetrofit(client.okHttpClient)
        retrofit.setRx()
        val service = retrofit.getAPIService()

        // The presenter gets this view, the lookup data source, the preferences and carItem; every
        // selection flow below goes through it.
        mPresenter = CarProfilePresenter(this, RemoteLookUpDataSource(service), manager, carItem)



        view!!.findViewById<Button>(R.id.button_profile_brand_car).setOnClickListener {
            mPresenter?.selectBrand()
        }
        view!!.findViewById<Button>(R.id.button_profile_model_car).setOnClickListener {
            mPresenter?.selectModel()
        }
        view!!.findViewById<Button>(R.id.button_profile_connector_car).setOnClickListener {
            mPresenter?.selectConnector()
        }

        view!!.findViewById<Button>(R.id.button_profile_province).setOnClickListener {
            mPresenter?.selectProvince()
        }

        // Runs on every edit and keeps isCarNumber and addCustomerCar.carNumber in step with the
        // text, so clearing the field disables submit. It writes addCustomerCar even in edit mode,
        // where the submit handler reads the text again itself.
        view!!.findViewById<AppCompatEditText>(R.id.text_profile_car_number)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        isCarNumber = it.isNotEmpty()
                        addCustomerCar.carNumber = it.toString()
                    }
                    checkShouldEnableButton()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })


        // Edit mode. setText fires the watcher above, and isCarNumber is then set to true directly
        // whatever text was loaded.
        if (faceCar == "FACE_EDIT") {
            view!!.findViewById<TextView>(R.id.title_car_profile).setText(R.string.title_edit_car_profile)
            if (carItem != null) {
                view!!.findViewById<AppCompatEditText>(R.id.text_profile_car_number).setText(carItem?.carNumber)
                isCarNumber = true
                checkShouldEnableButton()
                updateCustomerCar.carNumber = view!!.findViewById<AppCompatEditText>(R.id.text_profile_car_number).text.toString()
                updateCustomerCar.customerCarId = carItem?.carId as String

            }

            // The car number is read again at click time so the last edit is included before the
            // update request.
            view!!.findViewById<Button>(R.id.btn_submit_customer_car) .setOnClickListener {
                updateCustomerCar.carNumber = view!!.findViewById<AppCompatEditText>(R.id.text_profile_car_number).text.toString()
                mPresenter?.requestServiceUpdateCustomerCar(updateCustomerCar)
            }
            // Edit mode shows no detail text, while add mode shows the add-car description.
            view!!.findViewById<TextView>(R.id.detail_car_profile).setText("")
        } else {
            view!!.findViewById<TextView>(R.id.title_car_profile).setText(R.string.title_add_car_profile)
            view!!.findViewById<TextView>(R.id.detail_car_profile).setText(R.string.detail_add_car_profile)

            // Add mode submits addCustomerCar, after refreshing its car number from the field.
            view!!.findViewById<Button>(R.id.btn_submit_customer_car) .setOnClickListener {
                addCustomerCar.carNumber = view!!.findViewById<AppCompatEditText>(R.id.text_profile_car_number).text.toString()
                mPresenter?.requestServiceAddCustomerCar(addCustomerCar)
            }
        }

    }

    /**
     * Request code 10001 is matched in onActivityResult. The options travel as a parcelable list
     * under "PICK_ITEMS", with a title for the picker.
     */
    override fun gotoBrand(items: Array<PickItem>) {
        val data = Intent(activity, PickItemActivity::class.java)
            .putParcelableArrayListExtra("PICK_ITEMS", ArrayList(items.toList()))
            .putExtra("TITLE", getString(R.string.signup_car_brand))

        startActivityForResult(data, 10001)
    }

    /**
     * Uses CarModelActivity instead of the generic picker, because its result
     * ("ITEM_MODEL_CONNECTOR", code 10002) also carries the model's connector type.
     */
    override fun gotoModel(items: Array<CarModelPickItem>) {

        val data = Intent(activity, CarModelActivity::class.java)
            .putParcelableArrayListExtra("PICK_ITEMS", ArrayList(items.toList()))
            .putExtra("TITLE", getString(R.string.signup_car_model))

        startActivityForResult(data, 10002)
    }

    /**
     * Request code 10003; the result is handled like the brand and province picks through the
     * "ITEM" extra.
     */
    override fun gotoConnector(items: Array<PickItem>) {
        val data = Intent(activity, PickItemActivity::class.java)
            .putParcelableArrayListExtra("PICK_ITEMS", ArrayList(items.toList()))
            .putExtra("TITLE", getString(R.string.charge_type))

        startActivityForResult(data, 10003)
    }

    /**
     * Request code 10004 for the province picker.
     */
    override fun gotoProvince(items: Array<PickItem>) {
        val data = Intent(activity, PickItemActivity::class.java)
            .putParcelableArrayListExtra("PICK_ITEMS", ArrayList(items.toList()))
            .putExtra("TITLE", getString(R.string.signup_car_province))

        startActivityForResult(data, 10004)
    }

    /**
     * Example: brand, province, connector and number set, but no model. With checkModel true the
     * button is disabled; after disableModel the same state enables it. The background colour is
     * then set by hand to match the enabled state.
     */
    private fun checkShouldEnableButton() {
        if (checkModel) {
            view!!.findViewById<Button>(R.id.btn_submit_customer_car).isEnabled =
                isBrand && isCarNumber && isProvince && isConnector && isModel
        } else {
            view!!.findViewById<Button>(R.id.btn_submit_customer_car).isEnabled =
                isBrand && isCarNumber && isProvince && isConnector
        }
        if (view!!.findViewById<Button>(R.id.btn_submit_customer_car).isEnabled) {

            view!!.findViewById<Button>(R.id.btn_submit_customer_car).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.simple_button_enabled))
        } else {
            view!!.findViewById<Button>(R.id.btn_submit_customer_car).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.simple_button_disabled))
        }
    }

    /**
     * Makes the model button usable and fully opaque, and makes a model required again before
     * submitting.
     */
    override fun enableModel() {
        view!!.findViewById<Button>(R.id.button_profile_model_car).isEnabled = true
        view!!.findViewById<Button>(R.id.button_profile_model_car).alpha = 1f
        checkModel = true
        checkShouldEnableButton()
    }

    /**
     * Dims the model button and drops the model from the submit requirement, so a car can be saved
     * without one.
     */
    override fun disableModel() {
        view!!.findViewById<Button>(R.id.button_profile_model_car).isEnabled = false
        view!!.findViewById<Button>(R.id.button_profile_model_car).alpha = .5f
        checkModel = false
        checkShouldEnableButton()
    }


    /**
     * Shows one generic mistake message, with a single OK button, for any failure reported by the
     * presenter.
     */
    override fun alertFail() {
        AlertDialog.Builder(
            requireContext(),
            R.style.AlertDialog_AppCompat_TextAllCapFail
        )
            .setMessage(R.string.mistake)
            .setNegativeButton(R.string.ok, null).create().show()
    }

    /**
     * The display name joins the current brand and model button labels with a space, so labels X
     * and Y give "X Y". The ids come from the carItem returned by the presenter, and the number
     * comes from the text field.
     */
    override fun setResult(carItem: CarItem) {
        val name_car =
            "${view!!.findViewById<Button>(R.id.button_profile_brand_car).text} ${view!!.findViewById<Button>(
                R.id.button_profile_model_car
            ).text}"
        val car_number = view!!.findViewById<AppCompatEditText>(R.id.text_profile_car_number).text.toString()

        val data = CarProfile(
            carItem.customerCarId,
            carItem.carBrandId,
            carItem.carModelId,
            name_car,
            car_number,
            carItem.carProvinceId,
            carItem.carConnectorTypeId
        )
        val intent = Intent()
        // Uses the same "CAR_ITEM" key this screen reads on entry, then returns RESULT_OK and
        // closes the host activity.
        intent.putExtra("CAR_ITEM", data)
        if (activity != null) {
            activity?.setResult(Activity.RESULT_OK, intent)
        }
        if (activity != null) {
            activity?.finish()
        }
    }

    /**
     * Fills the brand label through the presenter lookup and starts loading that brand's models.
     * It writes only updateCustomerCar, even in add mode.
     */
    override fun setDefaultCarBrand(brandId: String) {
        view!!.findViewById<Button>(R.id.button_profile_brand_car).text =
            mPresenter?.getBrand(brandId)
        mPresenter?.requestServiceCarModel(brandId)
        isBrand = true
        updateCustomerCar.carBrandId = brandId
        checkShouldEnableButton()
    }

    /**
     * An empty id leaves isConnector false, so the user still has to pick a connector.
     */
    override fun setDefaultCarConnectorType(connectorTypeId: String) {

        view!!.findViewById<Button>(R.id.button_profile_connector_car)?.let {
            view!!.findViewById<Button>(R.id.button_profile_connector_car).text =
                mPresenter?.getConnectorType(connectorTypeId)
        }
        isConnector = connectorTypeId.isNotEmpty()
        updateCustomerCar.carConnectorTypeId = connectorTypeId
        checkShouldEnableButton()
    }

    /**
     * A model id of "0" or "" counts as no model: the label is still set, but isModel stays false
     * and no id is stored.
     */
    override fun setDefaultCarModel(modelId: String) {
        view!!.findViewById<Button>(R.id.button_profile_model_car).text = mPresenter?.getModel(modelId)
        if(modelId == "0" || modelId.isEmpty()){
            isModel= false
        }else{
            view!!.findViewById<Button>(R.id.button_profile_model_car).isEnabled = true
            view!!.findViewById<Button>(R.id.button_profile_model_car).alpha = 1f
            isModel= true
            updateCustomerCar.carModelId = modelId
        }
        checkShouldEnableButton()
    }

    override fun setDefaultProvince(provinceId: String) {
        view!!.findViewById<Button>(R.id.button_profile_province).text =
            mPresenter?.getProvince(provinceId)
        isProvince = true
        updateCustomerCar.carProvinceId = provinceId
        checkShouldEnableButton()
    }

    override fun getDefaultConnectorTypeString() = getString(R.string.charge_type)

    /**
     * The dialog is created once and reused; the show arguments make it indeterminate and not
     * cancelable.
     */
    override fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(
                requireContext(),
                getString(R.string.please_wait),
                "",
                true,
                false
            )
        }
        progressDialog?.show()
    }

    override fun hideProgressDialog() {
        progressDialog?.dismiss()
    }

    override fun getDefaultModelString() = getString(R.string.signup_car_model)

    /**
     * Each loadFinish callback marks one lookup as done and may hide the dialog.
     */
    override fun loadFinishBrand() {
        isFinishBrand = true
        checkLoadServiceFinish()
    }

    override fun loadFinishConnectorType() {
        isFinishConnectorType = true
        checkLoadServiceFinish()
    }

    override fun loadFinishProvince() {
        isFinishProvince = true
        checkLoadServiceFinish()
    }

    private fun checkLoadServiceFinish() {
        if (isFinishBrand && isFinishConnectorType && isFinishProvince) {
            hideProgressDialog()
        }
    }

    /**
     * -1 is Activity.RESULT_OK, so cancelled pickers change nothing. "ITEM" is the result extra
     * for codes 10001, 10003 and 10004.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val item: PickItem? = data?.extras?.getParcelable("ITEM")

        when (requestCode) {

            // A new brand invalidates the model and connector. Their labels and flags are reset,
            // the model id is cleared, and the model button stays disabled until the presenter
            // reloads models for the brand.
            10001 -> if (resultCode == -1) {
                isBrand = true
                // If no item came back, the label is set to null while isBrand still becomes true.
                view!!.findViewById<Button>(R.id.button_profile_brand_car).text =
                    item?.name ?: null
                if (item != null) {
                    checkModel = true
                    view!!.findViewById<Button>(R.id.button_profile_model_car).isEnabled = false
                    mPresenter?.requestServiceCarModel(item.id)
                    if (faceCar == "FACE_EDIT") {
                        updateCustomerCar.carBrandId = item.id
                        updateCustomerCar.carModelId = ""
                    } else {
                        addCustomerCar.brandId = item.id
                        addCustomerCar.modelId = ""
                    }
                    view!!.findViewById<Button>(R.id.button_profile_model_car).setText(R.string.signup_car_model)
                    view!!.findViewById<Button>(R.id.button_profile_connector_car).setText(R.string.charge_type_title)
                    isModel = false
                    isConnector = false
                }

                checkShouldEnableButton()
            }
            // The model pick also fills the connector from the model's connectorTypeId. An empty
            // one resets the connector label and id, so the user must choose it by hand.
            10002 -> if (resultCode == -1) {
                isModel = true
                val itemCar: CarModelPickItem? = data?.extras?.getParcelable("ITEM_MODEL_CONNECTOR")
                itemCar?.let {
                    if (faceCar == "FACE_EDIT") {
                        updateCustomerCar.carModelId = it.id

                        if (it.connectorTypeId.isNotEmpty()) {
                            updateCustomerCar.carConnectorTypeId = it.connectorTypeId
                            view!!.findViewById<Button>(R.id.button_profile_connector_car).text =
                                mPresenter?.getConnectorType(it.connectorTypeId) as String
                            isConnector = true
                        } else {
                            view!!.findViewById<Button>(R.id.button_profile_connector_car).setText(R.string.charge_type_title)
                            updateCustomerCar.carConnectorTypeId = ""
                            isConnector = false
                        }
                    } else {
                        addCustomerCar.modelId = it.id

                        if (it.connectorTypeId.isNotEmpty()) {
                            addCustomerCar.connectorType = it.connectorTypeId
                            view!!.findViewById<Button>(R.id.button_profile_connector_car).text =
                                mPresenter?.getConnectorType(it.connectorTypeId) as String
                            isConnector = true
                        } else {
                            view!!.findViewById<Button>(R.id.button_profile_connector_car).setText(R.string.charge_type_title)
                            addCustomerCar.connectorType = ""
                            isConnector = false
                        }
                    }
                    view!!.findViewById<Button>(R.id.button_profile_model_car).text =
                        it.name
                    isModel = true
                }
                checkShouldEnableButton()
            }
            // A connector pick stores the id in the request for the current mode; with a null item
            // only the flag and label change.
            10003 -> if (resultCode == -1) {
                isConnector = true
                view!!.findViewById<Button>(R.id.button_profile_connector_car).text =
                    item?.name ?: null
                if (item != null) {
                    if (faceCar == "FACE_EDIT") {
                        updateCustomerCar.carConnectorTypeId = item.id
                    } else {
                        addCustomerCar.connectorType = item.id
                    }
                }
                checkShouldEnableButton()
            }

            // A province pick follows the same pattern as the connector pick, writing
            // carProvinceId in edit mode or province in add mode.
            10004 -> if (resultCode == -1) {
                isProvince = true
                view!!.findViewById<Button>(R.id.button_profile_province).text =
                    item?.name ?: null
                if (item != null) {
                    if (faceCar == "FACE_EDIT") {
                        updateCustomerCar.carProvinceId = item.id
                    } else {
                        addCustomerCar.province = item.id
                    }
                }
                checkShouldEnableButton()
            }
        }
    }
}
