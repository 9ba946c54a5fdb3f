/*
 * Collects credit card details for a charging booking and hands them to an AddCreditCardContact
 * presenter, which validates them and runs the payment. The booking context (station, price, fee
 * id, connector type, mode) comes from the host activity's intent extras. Each field listener
 * sends all four card fields to creditValidate, and the presenter toggles the confirm button
 * through setEnable/setDisableConfirmButton. Tapping confirm asks the presenter for a payment
 * token. initialCard then turns the cached field values into a CreditCardPaymentBuilder payment
 * for doPayment. A redirect result or backToBook returns the presenter's reserve result to the
 * caller.
 */
package th.fenriria.evcharger.payment.add

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.ccpp.pgw.sdk.android.builder.CreditCardPaymentBuilder
import com.ccpp.pgw.sdk.android.core.PGWSDK
import com.ccpp.pgw.sdk.android.enums.APIEnvironment
import com.google.android.material.textfield.TextInputLayout
import com.rackspira.kristiawan.rackmonthpicker.RackMonthPicker
import com.rackspira.kristiawan.rackmonthpicker.listener.DateMonthDialogListener
import java.util.Locale
import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.CreditCard
import th.fenriria.evcharger.model.Station
import th.fenriria.evcharger.model.Validator
import th.fenriria.evcharger.payment.redirect.RedirectActivity
import th.fenriria.evcharger.update.MaintainActivity
import th.fenriria.evcharger.util.preference.MeaPreferenceContact
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class AddCreditCardFragment : Fragment(), AddCreditCardContact.View {
    private var mStation: Station? = null
    private var mPreference: MeaPreferenceContact? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Stays empty unless the intent carries "price", and the confirm button only requests a token
     * when it is non-empty.
     */
    private var price: String = ""
    /**
     * Assigned only when the "price id" extra is present, and the confirm click reads it, so a
     * missing extra makes that click throw UninitializedPropertyAccessException; mode and
     * connectorType below follow the same rule.
     */
    private lateinit var feeId: String
    private var cardHolder: String = ""
    /**
     * Starts true so it agrees with the save-card checkbox, which onActivityCreated forces to
     * checked.
     */
    private var isSave: Boolean = true
    /**
     * Month and year stay 0 until the month picker's positive button sets them, and both the
     * payment builder and the CreditCard record read them.
     */
    private var month: Int = 0
    private var year: Int = 0
    /**
     * Set only by the CVV field's watcher, so initialCard throws if the CVV field has never
     * changed.
     */
    private lateinit var cvv: String
    private lateinit var mode: String
    private lateinit var connectorType: String
    internal lateinit var presenterListener: AddCreditCardContact.Presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_add_credit_card, container, false)
    }

    /**
     * Configures the payment SDK against its production environment with the merchant id supplied
     * by the caller.
     */
    override fun initMerchantId(merchantId: String) {
        PGWSDK.builder(requireContext())
                .setMerchantID(merchantId)
                .setAPIEnvironment(APIEnvironment.PRODUCTION)
                .init()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Shared between the card number watcher's onTextChanged and afterTextChanged so the
        // formatting step knows whether the last edit removed characters.
        var isDelete = false
        val INPUT_METHOD_SERVICE = "input_method"

        mPreference = MeaPreferenceManager.newInstance(requireContext())
        val inputManager = requireActivity().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        requireView().findViewById<ImageButton>(R.id.back_button).setOnClickListener {
            requireActivity().finish()
        }

        // Each extra is copied only when present, so absent keys leave the lateinit fields unset
        // and the labels untouched.
        requireActivity().intent.getStringExtra("connector_typeid_key")?.let { connectorType = it }
        requireActivity().intent.getStringExtra("mode_key")?.let { mode = it }
        requireActivity().intent.getStringExtra("minute")?.let { requireActivity().findViewById<TextView>(R.id.duration_text_value).text = it }
        requireActivity().intent.getStringExtra("price")?.let {
            requireActivity().findViewById<TextView>(R.id.fee_text_value).text = it
            price = it
        }
        requireActivity().intent.getStringExtra("price id")?.let { feeId = it }
        requireActivity().findViewById<CheckBox>(R.id.save_card_checkBox).isChecked = true
        requireActivity().findViewById<CheckBox>(R.id.save_card_checkBox).setOnCheckedChangeListener { _, isChecked -> isSave = isChecked }

        mStation = requireActivity().intent.getParcelableExtra("station_id")
        requireActivity().findViewById<TextView>(R.id.station_name).text = mStation?.name

        requireView().findViewById<EditText>(R.id.card_number_edit_text).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(newCreditCard: CharSequence?, cursor: Int, before: Int, count: Int) {
                // A non-zero before count means existing characters were removed or replaced,
                // which is treated as a deletion.
                isDelete = before != 0
            }

            override fun afterTextChanged(text: Editable?) {
                val creditCard = text.toString()
                val cardWithSpace = StringBuilder()
                cardWithSpace.append(creditCard)
                // Puts a space before every fifth character, or drops the trailing character when deleting
                if (creditCard.length > 0 && creditCard.length % 5 == 0) {
                    // Typing a fifth digit gives "12345" (length 5), and the space goes in front
                    // of the last digit to make "1234 5". Backspacing "1234 5" to "1234 " (length
                    // 5) removes the now-trailing space, leaving "1234".
                    if (isDelete) {
                        cardWithSpace.deleteCharAt(creditCard.length - 1)
                    } else {
                        cardWithSpace.insert(creditCard.length - 1, " ")
                    }
                    // setText runs this watcher again. The new length (6 or 4 in the example) is
                    // not a multiple of 5, so the second pass only revalidates. Moving the
                    // selection to the end keeps typing at the tail.
                    requireView().findViewById<EditText>(R.id.card_number_edit_text).setText(cardWithSpace)
                    requireView().findViewById<EditText>(R.id.card_number_edit_text).setSelection(requireView().findViewById<EditText>(R.id.card_number_edit_text).text.length)
                }
                // The number is sent with its display spaces, so the presenter's validation sees
                // the formatted text.
                presenterListener.creditValidate(text.toString(),
                        requireView().findViewById<EditText>(R.id.card_name_edit_text).text.toString(),
                        requireView().findViewById<EditText>(R.id.card_expire_edit_text).text.toString(),
                        requireView().findViewById<EditText>(R.id.cvv_edit_text).text.toString())
            }

        })

        // The expiry field opens a month dialog instead of taking typed input, so the keyboard is
        // hidden from all three text fields first.
        requireView().findViewById<EditText>(R.id.card_expire_edit_text).setOnClickListener {
            inputManager.hideSoftInputFromWindow(requireView().findViewById<EditText>(R.id.card_number_edit_text).windowToken, 0)
            inputManager.hideSoftInputFromWindow(requireView().findViewById<EditText>(R.id.card_name_edit_text).windowToken, 0)
            inputManager.hideSoftInputFromWindow(requireView().findViewById<EditText>(R.id.cvv_edit_text).windowToken, 0)
            RackMonthPicker(requireContext())
                    .setLocale(Locale.ENGLISH)
                    .setColorTheme(R.color.colorPrimary)
                    .setPositiveButton(object : DateMonthDialogListener {
                        override fun onDateMonth(month: Int, startDate: Int, endDate: Int, year: Int, monthLabel: String?) {
                            this@AddCreditCardFragment.year = year
                            this@AddCreditCardFragment.month = month
                            // The field shows the unpadded month, a slash and the year's last two
                            // digits: month 3 with a year ending in 29 gives "3/29". The raw month
                            // and four-digit year are kept in the fields above.
                            requireView().findViewById<EditText>(R.id.card_expire_edit_text).setText(
                                    String.format("%d/%s", month, year.toString().substring(year.toString().length - 2, year.toString().length)))
                            presenterListener.creditValidate(requireView().findViewById<EditText>(R.id.card_number_edit_text).text.toString(),
                                    requireView().findViewById<EditText>(R.id.card_name_edit_text).text.toString(),
                                    requireView().findViewById<EditText>(R.id.card_expire_edit_text).text.toString(),
                                    requireView().findViewById<EditText>(R.id.cvv_edit_text).text.toString())
                        }
                    })
                    .setNegativeButton { dialog -> dialog.dismiss() }
                    .show()
        }

        requireView().findViewById<EditText>(R.id.card_name_edit_text).addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                // The name is validated before cardHolder is updated; initialCard reads cardHolder
                // and paymentFinish reads the field directly.
                presenterListener.creditValidate(requireView().findViewById<EditText>(R.id.card_number_edit_text).text.toString(), s.toString(),
                        requireView().findViewById<EditText>(R.id.card_expire_edit_text).text.toString(),
                        requireView().findViewById<EditText>(R.id.cvv_edit_text).text.toString())
                cardHolder = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Both a valid name and an empty field clear the inline error, so only non-empty
                // text that fails the validator shows the message.
                if (Validator.isHoladerNameMatch(text.toString())) {
                    requireView().findViewById<TextInputLayout>(R.id.card_name_edit_text_textInputLayout).error = null
                } else if (text.toString().isEmpty()) {
                    requireView().findViewById<TextInputLayout>(R.id.card_name_edit_text_textInputLayout).error = null
                } else {
                    requireView().findViewById<TextInputLayout>(R.id.card_name_edit_text_textInputLayout).error = getString(R.string.card_holder_name_not_validate)
                }
            }
        })

        requireView().findViewById<EditText>(R.id.cvv_edit_text).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                presenterListener.creditValidate(requireView().findViewById<EditText>(R.id.card_number_edit_text).text.toString(),
                        requireView().findViewById<EditText>(R.id.card_name_edit_text).text.toString(),
                        requireView().findViewById<EditText>(R.id.card_expire_edit_text).text.toString(), text.toString())
                // Cached for initialCard, which reads this field rather than the view.
                cvv = text.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        requireView().findViewById<Button>(R.id.confirm_button).setOnClickListener {
            // The progress dialog appears before the station and price check, and the token
            // request goes out only when both are present; mStation's non-null check is what makes
            // the !! below hold.
            showProgress()
            if (mStation != null && price.isNotEmpty())
                presenterListener.getPaymentToken(mStation?.id!!, feeId, connectorType, mode)
        }
    }

    override fun initialCard(paymentToken: String) {
        // Whitespace is stripped so the SDK receives only the digits, while the expiry values come
        // from the picker fields rather than the "M/YY" text.
        val payment = CreditCardPaymentBuilder(requireView().findViewById<EditText>(R.id.card_number_edit_text).text.toString().replace("\\s+".toRegex(), ""))
                .setSecurityCode(cvv)
                .setExpiryMonth(month)
                .setExpiryYear(year)
                .setName(cardHolder)
                .setStoreCard(isSave)
                .build()

        presenterListener.doPayment(paymentToken, payment)
    }

    override fun gotoRedirect(url: String) {
        val intent = Intent(requireContext(), RedirectActivity::class.java)
        intent.putExtra("web redirect", url)

        // 10033 must match the request code handled in onActivityResult.
        startActivityForResult(intent, 10033)
    }

    override fun backToBook(creditCard: CreditCard) {
        requireActivity().apply {
            val intentBook = Intent()
            // The reserve result is cast to Parcelable so it can travel as the "reserveinfo" extra
            // back to the activity that opened this screen.
            intentBook.putExtra("reserveinfo", presenterListener.getReserveResult() as Parcelable)
            setResult(Activity.RESULT_OK, intentBook)
            finish()
        }
    }

    override fun showFailDialog(string: String) {
        // Known status strings get specific messages, and anything else falls back to the generic
        // mistake text.
        val message = when (string) {
            "reject" -> resources.getString(R.string.payment_inquiry_reject)
            "9000" -> "your card is invalid"
            "0035" -> "Credit card not secure."
            "full" -> getString(R.string.alert_reserve_full)
            else -> resources.getString(R.string.mistake)
        }
        // Not cancelable, so only the OK button closes it.
        val alertDialog = AlertDialog.Builder(
                requireContext(), R.style.AlertDialog_AppCompat_TextAllCapFail)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .setCancelable(false)
                .create()
        alertDialog.show()
    }

    override fun showProgress() {
        if (progressDialog == null) {
            // Created once with an empty message, indeterminate and not cancelable, then reused on
            // later calls.
            progressDialog = ProgressDialog.show(
                    activity,
                    getString(R.string.please_wait),
                    "",
                    true,
                    false)
        }
        progressDialog?.show()
    }

    override fun hideProgress() {
        // Only a dialog that exists and is showing is dismissed, so calling this before
        // showProgress does nothing.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    override fun setEnableConfirmButton() {
        // Enabling changes clickability and background color together, and setDisableConfirmButton
        // reverses both, so the color shows whether a tap will register.
        requireView().findViewById<Button>(R.id.confirm_button).isClickable = true
        requireView().findViewById<Button>(R.id.confirm_button).setBackgroundResource(R.color.orange_text_color)
    }

    override fun setDisableConfirmButton() {
        requireView().findViewById<Button>(R.id.confirm_button).isClickable = false
        requireView().findViewById<Button>(R.id.confirm_button).setBackgroundResource(R.color.line_color)
    }

    override fun setPresenter(presenter: AddCreditCardContact.Presenter) {
        presenterListener = presenter
    }

    override fun isAttach(): Boolean {
        // Lets the presenter check isAdded before touching the view after asynchronous work.
        return isAdded
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the redirect request with RESULT_OK returns the reserve result and closes the host
        // activity, and any other result leaves this screen open.
        when (requestCode) {
            10033 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        requireActivity().apply {
                            val intentBook = Intent()
                            intentBook.putExtra("reserveinfo", presenterListener.getReserveResult() as Parcelable)
                            setResult(Activity.RESULT_OK, intentBook)
                            finish()
                        }
                    }
                }
            }
        }
    }

    override fun goToMaintain(textError: String) {
        val intent = Intent(requireContext(), MaintainActivity::class.java).apply {
            // SINGLE_TOP reuses an existing MaintainActivity at the top of the stack, and the host
            // activity is finished so the user cannot return to the form.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("TEXT_MAINTAIN_SERVICE", textError)
        }
        startActivity(intent)
        activity?.finish()
    }

    override fun paymentFinish() {
        // Month and year go in as their stored integers converted to strings, and the card number
        // keeps its display spaces, unlike the number sent to the payment builder.
        val creditCard = CreditCard(null,
                year.toString(),
                null,
                month.toString(),
                null,
                requireView().findViewById<EditText>(R.id.card_number_edit_text).text.toString(),
                requireView().findViewById<EditText>(R.id.card_name_edit_text).text.toString())
        presenterListener.requestAddCreditCard(creditCard)
    }

}
