/*
 * Hosts the car profile screen. It inflates the activity layout, puts a new CarProfileFragment
 * into the frame container, and finishes the activity when the back image button is tapped.
 */
package th.fenriria.evcharger.profile.carprofile

import android.os.Bundle
import android.widget.ImageButton

import th.fenriria.evcharger.R
import th.fenriria.evcharger.base.BaseActivity

class CarProfileActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_car_profile)

        supportFragmentManager
                .beginTransaction()
                .replace(R.id.frame_car_profile, CarProfileFragment.newInstance())
                .commit()

        findViewById<ImageButton>(R.id.img_back_car_profile).setOnClickListener { finish() }
    }
}
