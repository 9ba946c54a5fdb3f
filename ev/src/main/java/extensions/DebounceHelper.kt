package extensions

import android.os.Handler
import android.os.Looper
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

/** Text-change handling that waits for the typing to pause. */
object DebounceHelper {
    /**
     * Calls action with the field's text once it has stayed unchanged for delayMillis; each change
     * within that time restarts the wait, so one pause gives one call.
     */
    fun onTextChanged(editText: EditText, delayMillis: Long, action: (String) -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        var pending: Runnable? = null
        editText.doAfterTextChanged { text ->
            pending?.let { handler.removeCallbacks(it) }
            val call = Runnable { action(text?.toString().orEmpty()) }
            pending = call
            handler.postDelayed(call, delayMillis)
        }
    }
}
