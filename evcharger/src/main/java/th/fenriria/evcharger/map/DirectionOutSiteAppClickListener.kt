package th.fenriria.evcharger.map

import android.content.DialogInterface

object DirectionOutSiteAppClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Nothing to do; the dialog just closes
    }
}
