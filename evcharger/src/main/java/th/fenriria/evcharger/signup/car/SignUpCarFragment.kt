/*
 * Collects a car's brand, model, province and plate number during sign-up and passes them to the
 * host activity. The picker buttons ask the presenter for choices. The presenter calls back the
 * go* methods, which open PickItemActivity with a request code. onActivityResult then stores the
 * chosen item in observable properties whose observers update labels and the submit button's
 * enabled state. When the presenter reports an empty model list, checkModel becomes true and
 * submit works without a model, sending a placeholder instead. setPresenter must run before
 * onActivityCreated, which calls presenter.start().
 */
package th.fenriria.evcharger.signup.car

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import kotlin.properties.Delegates
import kotlinx.android.synthetic.main.fragment_signup_car.*
import th.fenriria.evcharger.R
import th.fenriria.evcharger.signup.picker.PickItem
import th.fenriria.evcharger.signup.picker.PickItemActivity

class SignUpCarFragment : Fragment(), SignUpCarContract.View {
    private var listener: OnInteractionListener? = null
    private lateinit var presenter: SignUpCarContract.Presenter
    /**
     * The observer runs on every assignment, including null. A new brand clears the model, which
     * restores the model label through pickModel's observer. It then asks the presenter for that
     * brand's models and draws the model button as active. Null dims the model button.
     */
    private var pickBrand by Delegates.observable<PickItem?>(null) { _, _, newValue ->
        if (newValue != null) {
            button_brand.text = newValue.name
            pickModel = null
            presenter.loadCarModels(newValue.id)

            button_model.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
            button_model.alpha = 1f
        } else {
            button_model.setTextColor(ContextCompat.getColor(requireContext(), R.color.disable_color))
            button_model.alpha = 0.5f
        }
        checkShouldEnableButton()
    }

    /**
     * Null puts back the placeholder string instead of leaving the old model name.
     */
    private var pickModel by Delegates.observable<PickItem?>(null) { _, _, newValue ->
        if (newValue != null) {
            button_model.text = newValue.name
        } else {
            button_model.setText(R.string.signup_car_model)
        }
        checkShouldEnableButton()
    }
    /**
     * Null keeps the previous label text. Going through checkValueModel re-evaluates checkModel
     * against the last model list before updating the submit state.
     */
    private var pickProvince by Delegates.observable<PickItem?>(null) { _, _, newValue ->
        if (newValue != null) {
            button_province.text = newValue.name
        }
        checkValueModel(valueModel)
    }
    private var isCarNumberOk by Delegates.observable(false) { _, _, _ -> checkValueModel(valueModel)
    }
    /**
     * The last model list reported by the presenter, or null until the first report.
     */
    private var valueModel : Array<PickItem>? = null
    /**
     * True when the current brand has no models, so submit does not require pickModel.
     */
    private var checkModel : Boolean = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_signup_car, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager


        text_car_number.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                inputManager.hideSoftInputFromWindow(text_car_number.windowToken, 0)
            }
            // Returning false lets the default Done handling run after the keyboard is hidden.
            false
        }
        button_brand.setOnClickListener {
            presenter.pickCarBrands()
        }
        button_model.setOnClickListener {
            presenter.pickCarModels()
        }
        button_province.setOnClickListener {
            presenter.pickProvince()
        }
        text_car_number.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Any non-empty text counts, including spaces only.
                isCarNumberOk = s.isNotEmpty()
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        button_submit.setOnClickListener {
            // The non-null assertions mirror the conditions checkShouldEnableButton requires
            // before enabling submit. When checkModel is true, the model is replaced by a PickItem
            // with an empty id and the name "-".
            if(!checkModel) {
                listener?.onAssignCarFinish(
                    pickBrand!!,
                    pickModel!!,
                    pickProvince!!,
                    text_car_number.text.toString()
                )
            }else{
                listener?.onAssignCarFinish(
                    pickBrand!!,
                    PickItem("","-"),
                    pickProvince!!,
                    text_car_number.text.toString()
                )
            }
        }
        // Clearing the selections fires each observer and disables submit. The text is emptied
        // before it is read, so the finish call always receives an empty car number, and both
        // listener callbacks fire.
        button_skip.setOnClickListener {
            pickModel = null
            pickBrand = null
            pickProvince = null
            text_car_number.setText("")
            listener?.onSkipAssignCar()
            listener?.onAssignCarFinish(
                PickItem("","-"),
                PickItem("","-"),
                PickItem("",""),
                text_car_number.text.toString()
            )
        }

        indicator.setup(5, 2)

        // Starts disabled. Only the observers and checkValueModel turn it on.
        button_submit.isEnabled = false

        presenter.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a missing "ITEM" extra leaves the current selection unchanged. Each
        // request code matches the go* method that launched the picker.
        if (resultCode == Activity.RESULT_OK) {
            val item = data?.extras?.getParcelable<PickItem>("ITEM")
            if (item != null) {
                when (requestCode) {
                    10001 -> pickBrand =
                        item
                    10002 -> pickModel =
                        item
                    10003 -> pickProvince =
                        item
                }
            }
        }
    }

    override fun setPresenter(presenter: SignUpCarContract.Presenter) {
        this.presenter = presenter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnInteractionListener) {
            listener = context
        }
    }

    /**
     * Re-applies the labels of the stored selections to the buttons.
     */
    override fun onStart() {
        super.onStart()
        pickBrand?.let {
            button_brand.text = it.name
        }
        pickModel?.let {
            button_model.text = it.name
        }
        pickProvince?.let {
            button_province.text = it.name
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroy() {
        // Stops the presenter before the fragment is destroyed.
        presenter.stop()
        super.onDestroy()
    }

    override fun goPickCarBrands(items: Array<PickItem>) {
        startActivityForResult(
            Intent(activity, PickItemActivity::class.java)
                .putParcelableArrayListExtra("PICK_ITEMS", ArrayList(items.asList()))
                .putExtra("TITLE", getString(R.string.signup_car_brand)),
            10001
        )
        // Resets the no-model flag whenever the brand picker opens. It is set true again only
        // after the presenter reports an empty model list.
        checkModel = false
    }

    override fun goPickCarModels(items: Array<PickItem>) {
        // An empty list opens nothing and leaves checkModel unchanged.
        if (items.isNotEmpty()) {
            startActivityForResult(
                Intent(activity, PickItemActivity::class.java)
                    .putParcelableArrayListExtra("PICK_ITEMS", ArrayList(items.asList()))
                    .putExtra("TITLE", getString(R.string.signup_car_model)),
                10002
            )
            checkModel = false
        }

    }

    override fun goPickProvince(items: Array<PickItem>) {
        startActivityForResult(
            Intent(activity, PickItemActivity::class.java)
                .putParcelableArrayListExtra("PICK_ITEMS", ArrayList(items.asList()))
                .putExtra("TITLE", getString(R.string.signup_car_province)),
            10003
        )
    }

    override fun isAttach(): Boolean {
        return isAdded
    }

    /**
     * Example: with text entered, a brand and a province but no model, submit is enabled only if
     * checkModel is true. In that case the model button is also dimmed to 0.5.
     */
    private fun checkShouldEnableButton() {
        if(checkModel) {
            button_submit.isEnabled =
                isCarNumberOk && pickBrand != null && pickProvince != null
            button_model.alpha = 0.5f
        }else {
            button_submit.isEnabled =
                isCarNumberOk && pickBrand != null && pickProvince != null && pickModel != null
            button_model.alpha = 1f
        }
    }

    override fun checkModel(items: Array<PickItem>) {
        valueModel = items
        checkValueModel(items)
    }

    /**
     * Null clears the flag and an empty list sets it. A non-empty list leaves the flag as it was,
     * which is false after a picker launch, and then refreshes the submit state.
     */
    private fun checkValueModel(items: Array<PickItem>?){
            if(items == null){
                checkModel = false
                checkShouldEnableButton()
            }
            else if(items.isEmpty()){
                checkModel = true
                checkShouldEnableButton()
            }else{
                checkShouldEnableButton()
            }
    }

    /**
     * Toggles only whether taps reach the model button. Its look is handled by the alpha and
     * colour code above.
     */
    override fun clickModel() {
        button_model.isClickable = true
    }

    override fun unClickModel() {
        button_model.isClickable = false
    }


    /**
     * The host receives the final selection. After a skip, it gets placeholder items with empty
     * ids and an empty car number.
     */
    interface OnInteractionListener {
        fun onAssignCarFinish(
            pickBrand: PickItem,
            pickModel: PickItem,
            pickProvince: PickItem,
            carNumber: String
        )

        fun onSkipAssignCar()
    }
}
