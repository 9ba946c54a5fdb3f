/*
 * A no-argument Kotlin function object that builds and shows a Material delete confirmation dialog
 * for the fragment when invoked. The dialog has a title, a message, a cancel button with a no-op
 * listener, and a delete button wired to MyCarMenuConfirmListener. The fragment must be attached,
 * because requireContext throws otherwise.
 */
package app.mycar.menu;

import kotlin.Unit;

import app.ui.action.NoOpClickListener;

import com.zalvabex.presenter.mycar.menu.MyCarMenuDialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Builds and shows the delete confirmation dialog
public final class MyCarMenuDialogBuilder extends Lambda implements Function0 {

    public final MyCarMenuDialogFragment fragment;

    public MyCarMenuDialogBuilder(MyCarMenuDialogFragment fragment) {
        // An arity of 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());

        // Get strings once
        String title = fragment.getResources().getString(2131952205);
        String message = fragment.getResources().getString(2131952206);
        String cancelText = fragment.getResources().getString(2131951675);
        String deleteText = fragment.getResources().getString(2131951730);

        // Build dialog
        builder.setTitle(title);
        builder.setMessage(message);

        // Negative button: Cancel
        builder.setNegativeButton(cancelText, new NoOpClickListener());

        // Positive button: Delete (triggers action)
        builder.setPositiveButton(deleteText, new MyCarMenuConfirmListener(fragment));

        // show both creates and displays the dialog. The builder is not kept, so nothing here can
        // dismiss the dialog later.
        builder.show();

        // Returns Unit so callers can treat this like a Kotlin lambda.
        return Unit.INSTANCE;
    }
}
