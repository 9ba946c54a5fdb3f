/*
 * Handles the positive button of the car delete confirmation dialog. It fetches the fragment's
 * lazily created view model and starts the delete block through launchSafely, with
 * PerformClickDeleteLogger handling any error.
 */
package app.mycar.menu;

import android.content.DialogInterface;

import com.zalvabex.presenter.mycar.menu.MyCarMenuDialogFragment;

import kotlin.Lazy;

// Click listener for the delete confirmation button
// Starts the delete through the ViewModel
public final class MyCarMenuConfirmListener implements DialogInterface.OnClickListener {

    public final MyCarMenuDialogFragment fragment;

    public MyCarMenuConfirmListener(MyCarMenuDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MyCarMenuDialogFragment fragment = this.fragment;
        // Kotlin's Lazy creates the view model on the first getValue and returns the same one
        // afterwards.
        MyCarMenuDialogViewModel viewModel = (MyCarMenuDialogViewModel) ((Lazy) fragment.menuViewModel$delegate).getValue();
        // The logger gets arity 2 to match its two-argument form: the error and the continuation.
        viewModel.launchSafely(new PerformClickDeleteBlock(viewModel, null), new PerformClickDeleteLogger(2, null));
    }
}
