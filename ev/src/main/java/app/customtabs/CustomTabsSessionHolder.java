/*
 * Immutable pair of a b.b_2 value and the ComponentName it came with; both are set once in the
 * constructor.
 */
package app.customtabs;

import android.content.ComponentName;

public class CustomTabsSessionHolder {
    public final ComponentName componentName;
    public final b.b_2 session;

    public CustomTabsSessionHolder(b.b_2 customTabsService, ComponentName componentName) {
        this.session = customTabsService;
        this.componentName = componentName;
    }
}
