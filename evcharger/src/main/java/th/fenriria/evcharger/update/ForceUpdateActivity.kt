/*
 * Shows the force-update layout and wires its button to open the app's Play Store listing through
 * an ACTION_VIEW intent.
 */
package th.fenriria.evcharger.update

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import th.fenriria.evcharger.R
import th.fenriria.evcharger.base.BaseActivity

class ForceUpdateActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_force_update)
        val btnUpdate = findViewById<Button>(R.id.btn_force_update)
        btnUpdate.setOnClickListener {
            // The activity is not finished here, so coming back from the store lands on this
            // screen again.
            startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=th.fenriria.evcharger")
            )
            )
        }
    }
}
