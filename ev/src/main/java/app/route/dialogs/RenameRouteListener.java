/*
 * Dialog button listener that reads the text typed into the given TextInputLayout and passes it as
 * a String to the route view's create-route callback, then dismisses the dialog.
 */
package app.route.dialogs;

import android.content.DialogInterface;
import android.widget.EditText;

import com.ixnelio.presenter.main.view.customview.routing.done.RouteConfirmView;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;

public final class RenameRouteListener implements DialogInterface.OnClickListener {
    public final TextInputLayout textField;
    public final RouteConfirmView routeView;

    public RenameRouteListener(TextInputLayout textField, RouteConfirmView routeView) {
        this.textField = textField;
        this.routeView = routeView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EditText editText = this.textField.getEditText();
        CharSequence name = editText != null ? editText.getText() : null;
        Function1 listener = this.routeView.clickCreateRouteListener;
        if (listener != null) {
            // String.valueOf turns a missing EditText into the text null rather than an empty
            // name.
            listener.invoke(String.valueOf(name));
        }

        // Dismissal happens even when no callback is set.
        dialog.dismiss();
    }
}
