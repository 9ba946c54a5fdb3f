/*
 * Shows the charge types passed in the TYPE_CHARGE_S extra as a tappable list and hands the tapped
 * one back to the caller. onCreate sets the layout and toolbar, then builds the list only if that
 * extra is present, so with no extra the screen stays empty. Tapping a row puts that TypeCharge in
 * the TYPE_CHARGE extra, sets result code 10001 and closes the screen, while the toolbar's up
 * arrow just closes it.
 */
package th.fenriria.evcharger.booking.charger

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.activity_station_book.*
import th.fenriria.evcharger.R
import th.fenriria.evcharger.base.BaseActivity
import th.fenriria.evcharger.model.TypeCharge

class StationBookActivity:BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_station_book)
        setUpToolBar()
        intent.getParcelableArrayListExtra<TypeCharge>("TYPE_CHARGE_S")?.let {
            setUpRecycleView(it)
        }
    }

    private fun setUpToolBar() {
        toolbar_station_reserve.title = ""
        setSupportActionBar(toolbar_station_reserve)
        supportActionBar?.let {
            it.setHomeAsUpIndicator(R.drawable.header_arrow_black)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setUpRecycleView(list: ArrayList<TypeCharge>) {
        val divider = DividerItemDecoration(
            rv_station_reserve.context,
            requestedOrientation
        )

        rv_station_reserve.adapter = StationReserveAdapter(list,this@StationBookActivity,object :
            OnClick {
            override fun click(position: Int) {
                val returnIntent = Intent()
                returnIntent.putExtra("TYPE_CHARGE",list[position])
                // The result code is 10001 rather than RESULT_OK, so a caller has to match that
                // exact value.
                setResult(10001,returnIntent)
                finish()
            }

        })
        rv_station_reserve.layoutManager = LinearLayoutManager(this@StationBookActivity)
        rv_station_reserve.addItemDecoration(divider)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home -> finish()
        }
        // Returns true for every item, so all menu clicks count as handled, not only home.
        return true
    }
}
