/*
 * Holds the starting-error bottom sheet's FrameLayout root and its done control as final fields,
 * set once, and returns the root from getRoot.
 */
package databinding;

import android.widget.FrameLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_starting_error_bottom: the views StartingErrorBottomDialogFragment's binder keeps. */
public final class LayoutStartingErrorBottomSheetBinding implements ViewBinding {
    /**
     * This root is a FrameLayout, unlike the LinearLayoutCompat roots of the sibling sheets.
     */
    public final FrameLayout root;
    public final LinearLayoutCompat doneButton;

    public LayoutStartingErrorBottomSheetBinding(FrameLayout root, LinearLayoutCompat doneButton) {
        this.root = root;
        this.doneButton = doneButton;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
