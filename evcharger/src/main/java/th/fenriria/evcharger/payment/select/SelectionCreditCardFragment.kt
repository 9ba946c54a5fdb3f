/*
 * Lets the user pick a saved card or add a new one before paying for a charge, then passes the
 * payment result back to the calling screen. onActivityCreated reads all inputs from the host
 * activity's intent, fills the list and wires the add button. A card tap stores its id in the
 * presenter and launches the confirm screen with the same payment data. When either launched
 * screen returns RESULT_OK, its reserveinfo result becomes this activity's result and the activity
 * closes. A confirm that returns anything else restores the adapter's default card from the
 * presenter.
 */
package th.fenriria.evcharger.payment.select

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.CreditCard
import th.fenriria.evcharger.model.ReserveChargeResult
import th.fenriria.evcharger.model.Station
import th.fenriria.evcharger.payment.add.AddCreditCardActivity
import th.fenriria.evcharger.payment.confirm.ConfirmCreditCardActivity

class SelectionCreditCardFragment : Fragment(), SelectionCreditCardContact.View {


    /**
     * Initialised only when the card list is not empty.
     */
    private lateinit var creditCardAdapter: CreditCardAdapter
    /**
     * Set by SelectionCreditCardPresenter's init through setPresenter, before any card tap reads
     * it.
     */
    lateinit var presenterListener: SelectionCreditCardContact.Presenter
    private var time: String? = null
    private var price: String? = null
    private lateinit var connectorType : String
    private lateinit var mode : String
    private lateinit var feeId: String
    private var mStation: Station? = null

    /**
     * Forwards the chosen card plus the payment data taken from the host intent; request code
     * 10030 sends the answer to the confirm branch of onActivityResult.
     */
    override fun toConfirmCreditPage(creditCard: CreditCard, timePayment : String, pricePayment : String) {

        val intent = Intent(context, ConfirmCreditCardActivity::class.java)
        intent.putExtra("creditcard", creditCard)
        intent.putExtra("timepayment", timePayment)
        intent.putExtra("pricepayment", pricePayment)
        intent.putExtra("connector_typeid_key", connectorType)
        intent.putExtra("mode_key", mode)
        intent.putExtra("price id", feeId)
        intent.putExtra("station_id", mStation)
        startActivityForResult(intent, 10030)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_slect_credit_card, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Every extra except the card list is force-unwrapped, so the caller must supply all of
        // them or this throws.
        activity!!.let {
            connectorType = it.intent.getStringExtra("connector_typeid_key")!!
            mode = it.intent.getStringExtra("mode_key")!!
            val defaultCardId = it.intent.getStringExtra("default_credit_card")!!
            feeId = it.intent.getStringExtra("price id")!!
            val creditCardList = it.intent.getParcelableArrayListExtra<CreditCard>("select_credit_card")!!
            time = it.intent.getStringExtra("timepayment")!!
            price = it.intent.getStringExtra("pricepayment")!!
            mStation = it.intent.getParcelableExtra<Station>("station_id") as Station

            // With an empty list no adapter is created, but the add button below is wired either
            // way.
            if (!creditCardList.isEmpty()) {
                creditCardAdapter = CreditCardAdapter(creditCardList, defaultCardId, object : CreditCardAdapter.Listener {
                    override fun cardClick(creditCard: CreditCard) {
                        // Stored in the presenter before launching, so a confirm that does not
                        // succeed can restore this id in onActivityResult.
                        presenterListener.setDefaultSelect(creditCard.cardid!!)
                        toConfirmCreditPage(creditCard,time!!,price!!)
                    }
                })

                it.findViewById<RecyclerView>(R.id.credit_card_recycler).layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                it.findViewById<RecyclerView>(R.id.credit_card_recycler).setHasFixedSize(true)
                it.findViewById<RecyclerView>(R.id.credit_card_recycler).adapter = creditCardAdapter
            }
        }

        requireView().findViewById<Button>(R.id.add_credit_card_button).setOnClickListener {

            val intent = Intent(requireContext(), AddCreditCardActivity::class.java)
            // With SINGLE_TOP, no new instance starts when AddCreditCardActivity is already at the
            // top of the stack.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            // The add screen receives price and time under the keys price and minute, not
            // pricepayment and timepayment.
            intent.putExtra("price", price)
            intent.putExtra("connector_typeid_key", connectorType)
            intent.putExtra("mode_key", mode)
            intent.putExtra("minute", time)
            intent.putExtra("price id", feeId)
            intent.putExtra("station_id", mStation)

            startActivityForResult(intent, 10029)

        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On RESULT_OK both codes end the same way: the ReserveChargeResult under reserveinfo is
        // passed up (null if data is null) and the host activity finishes.
        when (requestCode) {
            10029 -> {
                if (resultCode == Activity.RESULT_OK) {
                    activity!!.let {
                        val reserveResult = data?.getParcelableExtra<ReserveChargeResult>("reserveinfo")
                        val intent = Intent()
                        intent.putExtra("reserveinfo", reserveResult)
                        it.setResult(Activity.RESULT_OK, intent)
                        it.finish()
                    }
                }
            }
            10030 -> {
                if (resultCode == Activity.RESULT_OK) {
                    activity!!.let {
                        val reserveResult = data?.getParcelableExtra<ReserveChargeResult>("reserveinfo")
                        val intent = Intent()
                        intent.putExtra("reserveinfo", reserveResult)
                        it.setResult(Activity.RESULT_OK, intent)
                        it.finish()
                    }
                } else {
                    // Brings back the id the tap stored in the presenter before launching, then
                    // redraws the list.
                    creditCardAdapter.setDefaultSelect(presenterListener.getDefaultSelect())
                    creditCardAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun setPresenter(presenter: SelectionCreditCardContact.Presenter) {
        presenterListener = presenter
    }

    override fun isAttach(): Boolean {
        return isAdded
    }

}
