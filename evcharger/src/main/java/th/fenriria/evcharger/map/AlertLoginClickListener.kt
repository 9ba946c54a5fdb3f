/*
 * Dialog button listener whose click handler does nothing when invoked.
 */
package th.fenriria.evcharger.map

import android.content.DialogInterface

object AlertLoginClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {

    }
}
