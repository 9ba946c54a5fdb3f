/*
 * Holds a ConstraintLayout root together with a progress bar and a message text view. The
 * constructor takes the root as its last argument, and getRoot returns it.
 */
package app.ui.binding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LoadingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ProgressBar progress;
    public final AppCompatTextView message;

    public LoadingBinding(ProgressBar progress, AppCompatTextView message, ConstraintLayout root) {
        this.root = root;
        this.progress = progress;
        this.message = message;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
