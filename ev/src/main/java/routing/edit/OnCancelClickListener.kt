package routing.edit

import android.content.DialogInterface
import app.common.ViewUtils
import com.ixnelio.presenter.main.view.customview.routing.edit.RoutingBottomEditView

/** Written from its caller (RoutingEditDialogLambda): the cancel button hides the keyboard the dialog opened and closes it. */
class OnCancelClickListener(private val editView: RoutingBottomEditView) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        ViewUtils.hideKeyboard(editView.customAlertDialogView)
        dialog.dismiss()
    }
}
