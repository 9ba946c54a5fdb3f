/*
 * Wraps progress views as a ViewBinding and keeps each view under two field names. bind accepts
 * only a ProgressBar and passes it as both views. All four fields then point to the same object,
 * which getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;

public final class ProgressBinding implements ViewBinding {
    public final View progress;
    public final View statusView;
    /** Names other screens read: progressBar is the first view, indicator the second. */
    public final View progressBar;
    public final View indicator;

    public ProgressBinding(View progress, View statusView) {
        this.progress = progress;
        this.statusView = statusView;
        this.progressBar = progress;
        this.indicator = statusView;
    }

    public static ProgressBinding bind(View v) {
        ProgressBar progress = (ProgressBar) v;
        return new ProgressBinding(progress, progress);
    }

    @Override
    public View getRoot() {
        return this.progress;
    }
}
