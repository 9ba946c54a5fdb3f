/*
 * Final subclass of CustomTabsSessionHolder that hands the b.b_2 value and component name straight
 * to the parent constructor.
 */
package app.customtabs;

import android.content.ComponentName;

public final class ConnectedSession extends CustomTabsSessionHolder {
    public ConnectedSession(b.b_2 customTabsService, ComponentName componentName) {
        super(customTabsService, componentName);
    }
}
