/*
 * Groups a progress bar and a status text under a ConstraintLayout root; the constructor only
 * stores the views it is given.
 */
package app.binding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LoadingStatusBinding implements ViewBinding {
    public final ProgressBar progressBar;
    public final AppCompatTextView statusText;
    public final ConstraintLayout rootLayout;

    /**
     * Unlike the other bindings here, the root comes last in the argument list, after the progress
     * bar and the text, so callers must pass it third.
     */
    public LoadingStatusBinding(ProgressBar progressBar, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout) {
        this.rootLayout = constraintLayout;
        this.statusText = appCompatTextView;
        this.progressBar = progressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
