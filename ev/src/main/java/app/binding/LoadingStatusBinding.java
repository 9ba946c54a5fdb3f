package app.binding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LoadingStatusBinding implements u1.a_2 {
    public final ProgressBar progressBar;
    public final AppCompatTextView statusText;
    public final ConstraintLayout rootLayout;

    /**
     * The argument order differs from the field order: the root layout comes last, after the
     * progress bar and the status text.
     */
    public LoadingStatusBinding(ProgressBar progressBar, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout) {
        this.rootLayout = constraintLayout;
        this.statusText = appCompatTextView;
        this.progressBar = progressBar;
    }
}
