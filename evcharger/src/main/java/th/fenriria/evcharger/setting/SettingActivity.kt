/*
 * Hosts SettingFragment in a container and closes when the back button is tapped.
 */
package th.fenriria.evcharger.setting

import android.os.Bundle
import android.widget.ImageButton

import th.fenriria.evcharger.R
import th.fenriria.evcharger.base.BaseActivity

class SettingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)

        // Both animations use the none resource, and the fragment goes into frame_setting, the
        // same container SettingFragment.refresh swaps later.
        supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.none, R.anim.none)
            .replace(R.id.frame_setting, SettingFragment.newInstance())
            .commit()

        findViewById<ImageButton>(R.id.img_setting_back).setOnClickListener{
            finish()
        }
    }
}
