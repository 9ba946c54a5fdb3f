/*
 * Lists the Fee options passed in the listpayment extra and, unless opened for lookup, hands the
 * tapped fee back to the caller. onCreate sets the toolbar, then builds the list only when that
 * extra is present, passing position_default (0 if absent) so the adapter can outline that fee.
 * The Activity string extra picks the mode: "lookup" gives rows that do nothing on tap, while any
 * other value, or none, makes a tap return the fee and its position with RESULT_OK and close.
 */
package th.fenriria.evcharger.booking.pricepayment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.activity_price_payment.*
import th.fenriria.evcharger.R
import th.fenriria.evcharger.base.BaseActivity
import th.fenriria.evcharger.model.Fee

class PricePaymentActivity:BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_price_payment)
        setUpToolBar()
        intent.getParcelableArrayListExtra<Fee>("listpayment")?.let {
            val default_position = intent.getIntExtra("position_default",0)
            val activity = intent.getStringExtra("Activity")
            setUpRecycleView(it,default_position)
        }

    }

    private fun setUpToolBar() {
        toolbar_price_payment_reserve.title = ""
        setSupportActionBar(toolbar_price_payment_reserve)
        supportActionBar?.let {
            it.setHomeAsUpIndicator(R.drawable.header_arrow_black)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
    private fun setUpRecycleView(list: ArrayList<Fee>,default_position : Int) {
        val activity = intent.getStringExtra("Activity")
        // A missing Activity extra gives null, which compares unequal to lookup, so the screen
        // then lets the user pick a fee.
        if (activity.equals("lookup")) {
            rv_price_payment_reserve.adapter = PricePaymentAdapter(
                list,
                this@PricePaymentActivity,
                object : OnClick {
                    override fun click(position: Int) {
                        // lookup mode only shows the fees, nothing is selected
                    }

                },default_position
            )
            rv_price_payment_reserve.layoutManager = LinearLayoutManager(this@PricePaymentActivity)
        } else {
            rv_price_payment_reserve.adapter = PricePaymentAdapter(
                list,
                this@PricePaymentActivity,
                object : OnClick {
                    override fun click(position: Int) {
                        val returnIntent = Intent()
                        returnIntent.putExtra("pricepayment", list[position])
                        // The position goes back under position_default, the same key this screen
                        // reads on start.
                        returnIntent.putExtra("position_default", position)
                        setResult(Activity.RESULT_OK, returnIntent)
                        finish()
                    }

                },default_position
            )
            rv_price_payment_reserve.layoutManager = LinearLayoutManager(this@PricePaymentActivity)
        }
    }
}
