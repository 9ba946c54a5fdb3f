/*
 * The fragment is the form half of an add-or-edit RFID card screen, and it talks to a presenter
 * through the view and presenter interfaces of RfidManageContract. The presenter is injected
 * through setPresenter, receives the fragment's start, stop and destroy events, and fills the form
 * through displayRfid, displayDefaultUser and displayOperatorList. Every edit re-reads the four
 * text fields and the operator spinner and asks presenter.validateInput whether Save is enabled.
 * Save sends the same five values to presenter.updateRfid, and Delete calls presenter.deleteRfid
 * after a confirmation dialog. On success the fragment sets RESULT_OK and closes its activity, and
 * on failure it shows a toast.
 */
package th.fenriria.evcharger.rfid

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.google.android.material.textfield.TextInputEditText

import java.text.SimpleDateFormat
import java.util.Calendar

import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.Operator
import th.fenriria.evcharger.model.Rfid
import th.fenriria.evcharger.model.UserProfile

/**
 * Every view callback reaches its widgets through requireView(), which throws when no view exists,
 * so the presenter should call them only while isAttach() is true.
 */
class RfidManageFragment : Fragment(), RfidManageContract.ViewListener {

    /**
     * This must be set before onStart, because onStart, onStop, onDestroyView and enableButtonSave
     * all use it, and reading an unset lateinit property throws.
     */
    private lateinit var presenter: RfidManageContract.PresenterListener

    /**
     * Read once from the arguments. Null means add mode and a card means edit mode; the value
     * picks the title and is handed to presenter.loadRfid.
     */
    private val rfidId: Rfid? by lazy { arguments?.getParcelable(ARGS_RFID) }

    /**
     * The adapter starts empty and only displayOperatorList fills it, so spinner positions follow
     * the order of the operator list the presenter supplied. It is lazy because requireContext()
     * needs an attached fragment.
     */
    private val operatorsAdapter by lazy {
        ArrayAdapter(
            requireContext(),
            R.layout.item_spinner,
            mutableListOf<String>()
        )
    }

    override fun setPresenter(presenter: RfidManageContract.PresenterListener) {
        this.presenter = presenter
    }

    override fun isAttach(): Boolean {
        return isAdded
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onStop() {
        super.onStop()
        presenter.stop()
    }

    /**
     * The presenter is told first. Each field then drops the same watcher instance that was added
     * in onViewCreated, and the spinner listener is cleared, so later changes no longer call
     * enableButtonSave.
     */
    override fun onDestroyView() {
        presenter.destroyed()
        super.onDestroyView()

        requireView().findViewById<TextView>(R.id.editTextFirstName)
            .removeTextChangedListener(onValidateInput)
        requireView().findViewById<TextView>(R.id.editTextLastName)
            .removeTextChangedListener(onValidateInput)
        requireView().findViewById<TextView>(R.id.editTextNo)
            .removeTextChangedListener(onValidateInput)
        requireView().findViewById<TextView>(R.id.editTextExpiredDate)
            .removeTextChangedListener(onValidateInput)
        (requireView().findViewById<AppCompatSpinner>(R.id.spinnerOperator))
            .onItemSelectedListener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_rfid_manage, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title, the delete button, the spinner adapter and the loading are set up only when a
        // presenter has been injected.
        if (::presenter.isInitialized) {
            if (rfidId == null) {
                requireView().findViewById<TextView>(R.id.textViewTitle)
                    .setText(R.string.add_rfid)
            } else {
                requireView().findViewById<TextView>(R.id.textViewTitle)
                    .setText(R.string.edit_rfid)
            }

            // A missing deletable argument defaults to false, which hides the button.
            requireView().findViewById<Button>(R.id.buttonDelete).visibility = if (
                arguments?.getBoolean(ARGS_DELETABLE, false) == true
            ) View.VISIBLE else View.GONE

            requireView().findViewById<AppCompatSpinner>(R.id.spinnerOperator).adapter = operatorsAdapter

            // The presenter answers later through the display callbacks below.
            presenter.loadRfid(rfidId)
        }

        // The Save state is set once from the current field contents before any watcher is
        // attached.
        enableButtonSave()

        requireView().findViewById<ImageView>(R.id.buttonBack).setOnClickListener {
            // Finishing here sets no result, unlike actionRfidSuccess.
            requireActivity().finish()
        }

        // button save on click
        requireView().findViewById<Button>(R.id.buttonSave).setOnClickListener {
            updateRfid()
        }

        requireView().findViewById<Button>(R.id.buttonDelete).setOnClickListener {
            // Nothing is deleted unless OK is pressed; Cancel only dismisses the dialog.
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.navigation_rfid)
                .setMessage(R.string.rfid_confirm_delete)
                .setPositiveButton(R.string.ok) { _, _ ->
                    presenter.deleteRfid()
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }

        // datepicker
        requireView().findViewById<TextInputEditText>(R.id.editTextExpiredDate).inputType =
            InputType.TYPE_NULL
        // TYPE_NULL, set just above, keeps the keyboard away, so this picker is the only way to
        // edit the field. The picker opens on the date already in the field, or on today when the
        // field is blank.
        requireView().findViewById<TextInputEditText>(R.id.editTextExpiredDate)
            .setOnClickListener {
                val calendar = Calendar.getInstance()
                val expiredDateStr =
                    requireView().findViewById<TextInputEditText>(R.id.editTextExpiredDate).text.toString()
                if (expiredDateStr.isNotBlank()) {
                    // The text must match dd/MM/yyyy, the pattern the date listener writes. Text
                    // in any other format, for example set by displayRfid, makes parse throw.
                    val expiredDate = SimpleDateFormat("dd/MM/yyyy").parse(expiredDateStr)!!
                    calendar.time = expiredDate
                }
                // Calendar.MONTH is zero-based, which is what DatePickerDialog expects.
                DatePickerDialog(
                    requireContext(),
                    onOnDateSetListener,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }

        // All text fields share one watcher, so any edit re-runs validation.
        requireView().findViewById<TextView>(R.id.editTextFirstName)
            .addTextChangedListener(onValidateInput)
        requireView().findViewById<TextView>(R.id.editTextLastName)
            .addTextChangedListener(onValidateInput)
        requireView().findViewById<TextView>(R.id.editTextNo)
            .addTextChangedListener(onValidateInput)
        requireView().findViewById<TextView>(R.id.editTextExpiredDate)
            .addTextChangedListener(onValidateInput)
        // A change of operator selection also re-runs validation, in the same way as text edits.
        requireView().findViewById<AppCompatSpinner>(R.id.spinnerOperator)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                enableButtonSave()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Each setText fires the shared watcher, so Save is re-evaluated. The expiry text is shown as
     * given and must be dd/MM/yyyy for the picker to parse it.
     */
    override fun displayRfid(rfid: Rfid) {
        requireView().findViewById<TextInputEditText>(R.id.editTextFirstName)
            .setText(rfid.firstName)
        requireView().findViewById<TextInputEditText>(R.id.editTextLastName)
            .setText(rfid.lastName)
        requireView().findViewById<TextInputEditText>(R.id.editTextNo)
            .setText(rfid.rfid)
        requireView().findViewById<TextInputEditText>(R.id.editTextExpiredDate)
            .setText(rfid.expiredDate)
    }

    /**
     * A null user leaves the fields as they are. Only the names are prefilled.
     */
    override fun displayDefaultUser(user: UserProfile?) {
        user?.let {
            // default first name, last name
            requireView().findViewById<TextInputEditText>(R.id.editTextFirstName)
                .setText(user.firstname)
            requireView().findViewById<TextInputEditText>(R.id.editTextLastName)
                .setText(user.lastname)
        }
    }

    override fun displayOperatorList(operators: List<Operator>, selectedPosition: Int) {
        // addAll appends to any existing entries rather than replacing them. selectedPosition must
        // index into this same list.
        operatorsAdapter.addAll(operators.map { it.name })
        requireView().findViewById<AppCompatSpinner>(R.id.spinnerOperator).setSelection(selectedPosition)
    }

    override fun actionRfidSuccess() {
        // RESULT_OK tells the launching screen that a change was made. The failure callbacks below
        // only toast and keep the form open.
        with(requireActivity()) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun addRfidFail() {
        Toast.makeText(requireContext(), R.string.rfid_add_fail, Toast.LENGTH_LONG).show()
    }

    override fun updateRfidFail() {
        Toast.makeText(requireContext(), R.string.rfid_update_fail, Toast.LENGTH_LONG).show()
    }

    override fun deleteRfidFail() {
        Toast.makeText(requireContext(), R.string.rfid_delete_fail, Toast.LENGTH_LONG).show()
    }

    override fun actionRfidInvalid() {
        Toast.makeText(requireContext(), R.string.rfid_not_valid, Toast.LENGTH_LONG).show()
    }

    /**
     * The text is sent untrimmed. The operator index is the spinner's selectedItemPosition, which
     * is AdapterView.INVALID_POSITION (-1) when nothing is selected, for example while the adapter
     * is still empty.
     */
    private fun updateRfid() {
        val firstName =
            requireView().findViewById<TextInputEditText>(R.id.editTextFirstName).text.toString()
        val lastName =
            requireView().findViewById<TextInputEditText>(R.id.editTextLastName).text.toString()
        val rfidNo = requireView().findViewById<TextInputEditText>(R.id.editTextNo).text.toString()
        val expiredDate =
            requireView().findViewById<TextInputEditText>(R.id.editTextExpiredDate).text.toString()
        val operatorIndex = requireView().findViewById<AppCompatSpinner>(R.id.spinnerOperator).selectedItemPosition

        presenter.updateRfid(firstName, lastName, rfidNo, expiredDate, operatorIndex)
    }

    /**
     * The picker's month is zero-based, so one is added, and day and month are zero-padded. For
     * example, day 5 with month index 2 gives "05/03/" followed by the four-digit year.
     */
    private val onOnDateSetListener =
        DatePickerDialog.OnDateSetListener { _: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
            val rfidDate =
                requireView().findViewById<TextInputEditText>(R.id.editTextExpiredDate)
            val day = String.format("%02d", dayOfMonth)
            val month = String.format("%02d", monthOfYear + 1)
            rfidDate.setText(String.format("%s/%s/%d", day, month, year))
        }

    /**
     * Only afterTextChanged does anything. It runs after every change, including text set from
     * code.
     */
    private val onValidateInput = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(p0: Editable?) {
            enableButtonSave()
        }

    }

    /**
     * This re-reads all five inputs each time and leaves the decision to presenter.validateInput.
     * Its only effect is the enabled state of Save.
     */
    private fun enableButtonSave() {
        val saveButton = requireView().findViewById<Button>(R.id.buttonSave)
        val firstName =
            requireView().findViewById<TextInputEditText>(R.id.editTextFirstName).text.toString()
        val lastName =
            requireView().findViewById<TextInputEditText>(R.id.editTextLastName).text.toString()
        val rfidNo = requireView().findViewById<TextInputEditText>(R.id.editTextNo).text.toString()
        val expiredDate =
            requireView().findViewById<TextInputEditText>(R.id.editTextExpiredDate).text.toString()
        val operatorIndex = requireView().findViewById<AppCompatSpinner>(R.id.spinnerOperator).selectedItemPosition

        saveButton.isEnabled = presenter.validateInput(
            firstName,
            lastName,
            rfidNo,
            expiredDate,
            operatorIndex
        )
    }

    companion object {
        /**
         * These are the argument keys that newInstance writes and the lazy reads above take back
         * out.
         */
        private const val ARGS_RFID = ":ARGS_RFID"
        private const val ARGS_DELETABLE = ":ARGS_DELETEABLE"

        /**
         * Passing a null rfid opens the form in add mode. The deletable flag alone decides whether
         * Delete is shown.
         */
        fun newInstance(deletable: Boolean, rfid: Rfid?) =
            RfidManageFragment().apply {
                arguments = bundleOf(ARGS_DELETABLE to deletable, ARGS_RFID to rfid)
            }
    }

}
