/*
 * Shows a list of payment channels supplied by the caller and returns the one the user taps.
 * onCreate reads the channel list and a highlighted index from the starting intent, sets up the
 * toolbar, and then hands both to a TypePaymentAdapter. The adapter's click callback packs the
 * chosen channel and its index into a result intent and closes the screen.
 */
package th.fenriria.evcharger.booking.typepayment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import th.fenriria.evcharger.R
import th.fenriria.evcharger.base.BaseActivity
import th.fenriria.evcharger.model.remote.response.paymentChannel

class TypePaymentActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_type_payment)
        setUpToolBar()
        var typePayments = intent.getParcelableArrayListExtra<paymentChannel>("typepayment")
        // When the caller sends no index, it defaults to 0, so the first row is the one
        // highlighted.
        var defaultPosition = intent.getIntExtra("default_position",0)

        if (typePayments == null) {
            TODO("WAITING FOR CONFIRM")
        }
        setUpRecycleView(typePayments, defaultPosition)
    }

    private fun setUpToolBar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_type_payment_reserve)
        toolbar.title = ""
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_type_payment_reserve))
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.header_arrow_black)
            setDisplayHomeAsUpEnabled(true)
        }

    }

    private fun setUpRecycleView(
        typePayments: java.util.ArrayList<paymentChannel>,
        defaultPosition: Int
    ) {

        val recyclerView: RecyclerView
        recyclerView = findViewById(R.id.rv_type_payment_reserve)
        recyclerView.adapter = typePayments?.let {
            TypePaymentAdapter(it, this, object : OnClick {
                override fun click(position: Int) {
                    val intent = Intent()
                    // The caller gets the chosen channel under "typepayment" and its index under
                    // "position_default". This is not the key "default_position" that onCreate
                    // reads the incoming index from.
                    intent.putExtra("typepayment", typePayments?.get(position))
                    intent.putExtra("position_default", position)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

            }, defaultPosition)
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
    }


}
