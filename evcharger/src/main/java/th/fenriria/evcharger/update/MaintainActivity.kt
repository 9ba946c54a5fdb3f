/*
 * Displays a maintenance message handed over as an intent extra, and keeps a flag across lifecycle
 * calls so that only a return after the screen was stopped relaunches the app and finishes this
 * screen.
 */
package th.fenriria.evcharger.update

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import th.fenriria.evcharger.R
import th.fenriria.evcharger.base.BaseActivity

class MaintainActivity : BaseActivity() {
    /**
     * False for the first onStart after creation; onStop sets it, so only later starts take the
     * relaunch branch.
     */
    private var isCheck = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintain)
        try {
            // Key equals AppConstants.MAINTAIN_INTENT_KEY; a missing extra yields null, which
            // leaves the text view empty.
            val message = intent.getStringExtra("TEXT_MAINTAIN_SERVICE")
            val textView = findViewById<TextView>(R.id.sub_title_maintain)
            textView.text = message
        } catch (e: Exception) {
        }
    }

    override fun onStart() {
        super.onStart()
        // Returning after the activity was stopped relaunches the app from its entry point
        if (isCheck) {
            val packageManager = baseContext.packageManager
            val intent = packageManager.getLaunchIntentForPackage(baseContext.packageName)
            intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
    }

    override fun onStop() {
        super.onStop()
        isCheck = true
    }
}
