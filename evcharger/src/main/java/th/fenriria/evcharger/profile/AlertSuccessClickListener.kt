package th.fenriria.evcharger.profile

import android.content.DialogInterface

/**
 * OK on the update-success alert only closes the alert; the profile screen stays open.
 */
object AlertSuccessClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
