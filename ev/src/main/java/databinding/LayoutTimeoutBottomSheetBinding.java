/*
 * Holds the timeout bottom sheet's root, close button and retry control as final fields that the
 * constructor sets once. getRoot returns the root.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_timeout_bottom_sheet: the views TimeoutBottomSheetFragment's binder keeps. */
public final class LayoutTimeoutBottomSheetBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    /**
     * Close is an image button, and retry is a LinearLayoutCompat row.
     */
    public final AppCompatImageButton closeButton;
    public final LinearLayoutCompat retryButton;

    public LayoutTimeoutBottomSheetBinding(LinearLayoutCompat root, AppCompatImageButton closeButton, LinearLayoutCompat retryButton) {
        this.root = root;
        this.closeButton = closeButton;
        this.retryButton = retryButton;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
