/*
 * Opens a modal dialog for editing the text of a clicked routing item. When invoked, it inflates a
 * new edit view onto the given RoutingBottomEditView and fills the input with the item's current
 * text. It then forces the soft keyboard up and shows the editView's dialog builder, with confirm
 * and cancel listeners attached. Because the class implements () -> Unit, an instance can be
 * passed anywhere a plain click action is expected.
 */
package routing.edit

import android.content.Context
import com.fenriria.ev.R
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import com.ixnelio.presenter.main.view.customview.routing.edit.RoutingBottomEditView
import com.google.android.material.textfield.TextInputLayout
import view.binding.TextItemBinding

/**
 * Editable routing item click dialog
 */
class RoutingEditDialogLambda(
    private val editView: RoutingBottomEditView,
    private val binding: TextItemBinding
) : () -> Unit {
    override fun invoke() {
        val text = binding.textView.text.toString()
        // read of the shared value; the result is not used here
        val defaultValue = RoutingBottomEditView.DEFAULT_VALUE

        // Each call replaces editView.customAlertDialogView with a freshly inflated view, and the
        // builder below is pointed at that new view.
        editView.customAlertDialogView = LayoutInflater.from(editView.context).inflate(
            R.layout.custom_alert_dialog_view, null, false)

        val et = editView.customAlertDialogView.findViewById<TextInputLayout>(R.id.tv_edit)
        et.editText?.setText(text)
        et.editText?.requestFocus()

        editView.customAlertDialogView.apply {
            val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE)
            imm as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }


        editView.dialogBuilder.apply {
            setView(editView.customAlertDialogView)
            setCancelable(false)
            setTitle(editView.resources.getString(R.string.label_caption_dialog_id_routing_point))
            // The confirm label and OnConfirmClickListener, which receives the edit field, sit on
            // the negative button; the cancel pair sits on the positive one.
            setNegativeButton(editView.resources.getString(R.string.label_btn_confirm),
                OnConfirmClickListener(editField = et,
                    editView))
            setPositiveButton(editView.resources.getString(R.string.label_caption_button_cancel),
                OnCancelClickListener(editView))
        }.show()
    }

}
