/*
 * Screen that shows the car model picker fragment in its frame and closes when the back button is
 * tapped.
 */
package th.fenriria.evcharger.profile.carprofile.pickcar

import android.os.Bundle
import android.widget.ImageButton

import th.fenriria.evcharger.R
import th.fenriria.evcharger.base.BaseActivity

class CarModelActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_car_model)

        // Begin the transaction
        supportFragmentManager.beginTransaction()
                .replace(R.id.frame_car_model_connector, CarModelFragment.newInstance())
                .commit()

        // Finishing here sets no result, so the caller receives the default cancelled result.
        findViewById<ImageButton>(R.id.back_car_model_connector).setOnClickListener {
            finish()
        }
    }
}
