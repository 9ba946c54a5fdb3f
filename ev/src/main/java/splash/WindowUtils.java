package splash;

import android.view.WindowManager;

/** Window settings of the splash screen. */
public final class WindowUtils {
    private WindowUtils() {
    }

    /** Lets the splash draw into the display cutout area (API 28+). */
    public static void setCutoutMode(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
