/*
 * Keeps the FragmentHost and a Handler on the main looper, so runnables posted through it run on
 * the UI thread.
 */
package app.customtabs;

import android.os.Handler;
import android.os.Looper;

import callback.FragmentHost;

public final class CustomTabsCallbackStub extends b.a_2 {
    public final FragmentHost host;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CustomTabsCallbackStub(FragmentHost fragmentHost) {
        this.host = fragmentHost;
        // Registers this object with attachInterface under the ICustomTabsCallback descriptor
        // string given here.
        attachInterface(this, "android.support.customtabs.ICustomTabsCallback");
    }
}
