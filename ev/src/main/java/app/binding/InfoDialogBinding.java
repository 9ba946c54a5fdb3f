package app.binding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Written from its caller (app.ui.adapters.ViewSwitchAction's last case): the info dialog's root
 * (passed twice, as root and as its container), image, title, message and close button.
 */
public final class InfoDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout container;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView messageView;
    public final AppCompatImageButton closeButton;

    public InfoDialogBinding(ConstraintLayout rootView, ConstraintLayout container, AppCompatImageView imageView, AppCompatTextView titleView, AppCompatTextView messageView, AppCompatImageButton closeButton) {
        this.rootView = rootView;
        this.container = container;
        this.imageView = imageView;
        this.titleView = titleView;
        this.messageView = messageView;
        this.closeButton = closeButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
