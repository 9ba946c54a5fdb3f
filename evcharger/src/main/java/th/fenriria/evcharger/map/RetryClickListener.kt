/*
 * Dialog click listener that runs the onClickRetry callback, whatever dialog or button is passed.
 */
package th.fenriria.evcharger.map

import android.content.DialogInterface

internal class RetryClickListener(private val onClickRetry: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        onClickRetry.invoke()
    }
}
