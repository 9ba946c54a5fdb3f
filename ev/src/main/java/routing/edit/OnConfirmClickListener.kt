package routing.edit

import android.content.DialogInterface
import com.google.android.material.textfield.TextInputLayout
import com.ixnelio.presenter.main.view.customview.routing.edit.RoutingBottomEditView

/** Written from its caller (RoutingEditDialogLambda): the confirm button copies the edited name back. */
class OnConfirmClickListener(
    private val editField: TextInputLayout,
    private val editView: RoutingBottomEditView
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        RoutingBottomEditView.onConfirmClicked(editField, editView, dialog)
    }
}
