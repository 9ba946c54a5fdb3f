/*
 * Hosts the booking screen. It reads the charge info, station and pay channel from the launching
 * intent, sets up the toolbar, and then places a BookFragment built from those values into the
 * frame. The pay channel may be null and is passed on as it is.
 */
package th.fenriria.evcharger.booking

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import th.fenriria.evcharger.R
import th.fenriria.evcharger.base.BaseActivity
import th.fenriria.evcharger.model.InfoCharge
import th.fenriria.evcharger.model.Station
import th.fenriria.evcharger.model.remote.response.payTypeResponse

class BookActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_book)
        var infoCharge: InfoCharge? = intent.getParcelableExtra<InfoCharge>("chargeinfo")
        var station = intent.getParcelableExtra<Station>("Station")
        val paychn = intent.getParcelableExtra<payTypeResponse>("paidChn")
        setUpToolbar()
        // If either the charge info or the station extra is missing, the screen shows only the
        // toolbar and an empty frame.
        if (infoCharge != null && station != null)
            setUpFragment(infoCharge, station, paychn)
    }

    private fun setUpFragment(infoCharge: InfoCharge, station: Station, paychn: payTypeResponse?) {
        val fragment = supportFragmentManager.beginTransaction()
        // replace removes any fragment already in frame_reserve_layout before adding the new one.
        fragment.replace(R.id.frame_reserve_layout, BookFragment.newInstance(infoCharge, station, paychn))
        fragment.commit()
    }

    private fun setUpToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.reserve_toolbar)
        toolbar.title = ""
        setSupportActionBar(findViewById(R.id.reserve_toolbar))
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(applicationContext,R.drawable.header_arrow_black))
    }
}
