/*
 * Static forwarder: inflate passes all five arguments unchanged to app.station.ViewUtils.inflate
 * and returns the view it gives back.
 */
package inflation;

import android.view.View;
import android.view.ViewGroup;

/** app.station.ViewUtils.inflate under the news adapter's name. */
public final class InflateHelper {
    /**
     * Private constructor, so the class is used only through its static method.
     */
    private InflateHelper() {
    }

    public static View inflate(ViewGroup parent, String name, int layoutRes, ViewGroup root, boolean attachToRoot) {
        return app.station.ViewUtils.inflate(parent, name, layoutRes, root, attachToRoot);
    }
}
