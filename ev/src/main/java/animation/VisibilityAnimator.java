package animation;

import android.view.View;

/** Fades views in and out: hide fades to transparent and then sets GONE, show sets VISIBLE and fades in. */
public final class VisibilityAnimator {
    private static final long DURATION = 200L;

    private VisibilityAnimator() {
    }

    public static void hide(View view) {
        view.animate().cancel();
        view.animate().alpha(0f).setDuration(DURATION).withEndAction(() -> view.setVisibility(View.GONE)).start();
    }

    public static void show(View view) {
        view.animate().cancel();
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(DURATION).start();
    }
}
