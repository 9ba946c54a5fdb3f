package ui.util;

import android.view.View;

/**
 * View helper the image viewer's open/close animations call: fades a view from one alpha to
 * another over the given time.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static void animateAlpha(View view, float from, float to, long duration) {
        view.setAlpha(from);
        view.animate().alpha(to).setDuration(duration).start();
    }
}
