/*
 * Shows a confirmation screen for paying with a saved credit card and hands the payment steps to a
 * presenter set through setPresenter. When the activity is created it reads the station, card,
 * duration, price and mode from the host activity's intent, fills the views and wires the submit
 * button to request a payment token. initialCard wraps the stored card token for the payment SDK
 * and passes it with a payment token to the presenter's doPayment. A web step goes through
 * RedirectActivity, and its result decides whether the presenter continues or the progress dialog
 * is hidden. On success, setPaymentCreditCard returns the reservation result to the calling
 * activity.
 */
package th.fenriria.evcharger.payment.confirm

import android.app.Activity.RESULT_OK
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.bumptech.glide.Glide
import com.ccpp.pgw.sdk.android.builder.CardTokenPaymentBuilder
import com.ccpp.pgw.sdk.android.core.PGWSDK
import com.ccpp.pgw.sdk.android.enums.APIEnvironment

import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.CreditCard
import th.fenriria.evcharger.model.Station
import th.fenriria.evcharger.payment.redirect.RedirectActivity
import th.fenriria.evcharger.update.MaintainActivity
import th.fenriria.evcharger.util.preference.MeaPreferenceContact
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class ConfirmCreditCardFragment : androidx.fragment.app.Fragment() ,ConfirmCreditCardContact.View{
    companion object {
        fun newInstance(): ConfirmCreditCardFragment = ConfirmCreditCardFragment()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
       return inflater.inflate(R.layout.fragment_confirm_credit_card,container,false)
    }
    private var presenter: ConfirmCreditCardContact.Presenter? = null
    private var progressDialog: ProgressDialog? = null
    override fun setPresenter(presenter: ConfirmCreditCardContact.Presenter) {
        this.presenter = presenter
    }

    /**
     * Reports isAdded so callers can tell whether the fragment is still attached before it touches
     * views or the context.
     */
    override fun isAttach(): Boolean {
        return isAdded
    }

    /**
     * Initializes the payment SDK with the given merchant id against the production API
     * environment, using the fragment's context.
     */
    override fun initMerchantId(merchantId: String) {
        PGWSDK.builder(requireContext())
            .setMerchantID(merchantId)
            .setAPIEnvironment(APIEnvironment.PRODUCTION).init()
    }

    private var mPreference: MeaPreferenceContact? = null
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mPreference = MeaPreferenceManager.newInstance(this.requireContext())
        // The connector type and mode extras must be present, because casting a null extra to
        // String throws.
        connectorType = activity?.intent?.getStringExtra("connector_typeid_key") as String
        mode = activity?.intent?.getStringExtra("mode_key") as String
        creditCard = activity?.intent?.getParcelableExtra("creditcard")
        val timePayment = activity?.intent?.getStringExtra("timepayment")
        val pricePayment = activity?.intent?.getStringExtra("pricepayment")
        val feeId = activity?.intent?.getStringExtra("price id")
        mStation = activity?.intent?.getParcelableExtra("station_id")
        mStation?.let {
            requireView().findViewById<TextView>(R.id.station_name_confirm_payment).text = it.name
        }
        creditCard?.let {
            // Shows the card number from index 12 onward, so a 16-digit number displays its last
            // four digits; a number shorter than 12 characters makes substring throw.
            requireView().findViewById<TextView>(R.id.text_ccv_confirm_payment).text = it.cardnumber?.substring(12)
            requireView().findViewById<TextView>(R.id.text_name_confirm_payment).text = it.cardholder
            Glide.with(requireContext()).load(it.cardlogo).into(requireView().findViewById<ImageView>(R.id.img_type_card_confirm_payment))
        }
        timePayment?.let {
            requireView().findViewById<TextView>(R.id.duration_text_value_confirm_payment).text = it
        }
        pricePayment?.let {
            requireView().findViewById<TextView>(R.id.fee_text_value_confirm_payment).text = it
        }
           // The progress dialog is shown before the checks, so when the station is missing or the
           // price is empty no token request is made and the dialog stays up.
           requireView().findViewById<Button>(R.id.submit_confirm_payment).setOnClickListener{
               showProgress()
               mStation?.let{

                   pricePayment?.let{
                       // a payment token is only requested when a price is present
                       if (it.isNotEmpty()) {
                           // The station id and fee id are cast to String, so both must be
                           // non-null when a token is requested.
                           presenter?.getPaymentToken(mStation?.id as String,feeId as String,connectorType,mode)
                       }
                   }
               }
           }
        requireView().findViewById<ImageButton>(R.id.back_button_confirm_payment).setOnClickListener {
            activity?.finish()
        }
    }
    private lateinit var connectorType: String
    private lateinit var mode: String
    private var creditCard: CreditCard? = null
    /**
     * Sends the presenter's reservation result back under the reserveinfo key with RESULT_OK and
     * closes the host activity.
     */
    override fun setPaymentCreditCard() {
        val objIntent = Intent()
        objIntent.putExtra("reserveinfo",presenter?.getReserveResult() as Parcelable?)
        activity?.setResult(RESULT_OK,objIntent)
        activity?.finish()
    }

    override fun showFailDialog(msg: String) {
        // Maps known result codes to messages; any other value falls back to the generic mistake
        // string.
        val message = when(msg){
            "full" -> getString(R.string.alert_reserve_full)
            "9000" -> "your card is invalid"
            "0035" -> "Credit card not secure."
            "reject" -> resources.getString(R.string.payment_inquiry_reject)
            else ->  resources.getString(R.string.mistake)
        }
        // The dialog cannot be cancelled, so the user must press OK to close it.
        val builder = AlertDialog.Builder(context as Context, R.style.AlertDialog_AppCompat_TextAllCapFail)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .setCancelable(false)
            .create()
        builder.show()
    }

    override fun showProgress() {
        // The dialog is created only once and then reused, so repeated calls re-show the same
        // instance.
        if (progressDialog == null) progressDialog = ProgressDialog.show(activity, getString(R.string.please_wait), "", true, false)
        progressDialog?.show()
    }

    override fun hideProgress() {
        // Dismisses only when the dialog exists and is showing, so calling this early or twice
        // does nothing.
        if (progressDialog != null && progressDialog!!.isShowing) progressDialog?.dismiss()
    }

    override fun goToMaintain(textError: String) {
        // SINGLE_TOP reuses a maintenance screen that is already on top, and the host activity is
        // finished afterwards.
        val moveToMaintain = Intent(requireContext(), MaintainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("TEXT_MAINTAIN_SERVICE",textError)
        }
        startActivity(moveToMaintain)
        activity?.finish()
    }

    override fun gotoRedirect(url: String) {
        val intent = Intent(requireContext(),RedirectActivity::class.java)
        intent.putExtra("web redirect", url)
        // Request code 10033 is matched in onActivityResult to resume the flow after the redirect.
        startActivityForResult(intent, 10033)
    }

    override fun initialCard(paymentToken: String) {
        // Builds the SDK payment from the saved card's token; a null card gives a null token to
        // the builder.
        val creditCardPayment = CardTokenPaymentBuilder(creditCard?.cardtoken)
            .build()
        presenter?.doPayment(paymentToken,creditCardPayment)
    }
    private var mStation: Station? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes other than 10033 are ignored.
        when(requestCode){
            10033 -> {
                // Only RESULT_OK continues the credit card service payment; a cancel or any other
                // result just hides the progress dialog.
                if (resultCode == RESULT_OK) {
                    presenter?.requestServicePaymentCreditCard()
                } else {
                    hideProgress()
                }
            }
        }
    }
}
