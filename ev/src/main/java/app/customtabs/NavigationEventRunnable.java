/*
 * Logs a navigation event code taken from the CustomTabsCallbackStub and, for two codes, changes
 * OAuthFragment.autoLaunch. Codes 1, 2, 3 and 5 only log a name. Code 4 sets autoLaunch to false
 * and code 6 sets it to true.
 */
package app.customtabs;

import android.os.Bundle;

import callback.FragmentHost;

import com.auth.presenter.oauth.OAuthFragment;

import logging.Logger2;
import logging.Logger2.LogTree;

public final class NavigationEventRunnable implements Runnable {
    public final int code;
    public final CustomTabsCallbackStub owner;

    /**
     * Only the stub and the code are kept; the Bundle is not stored.
     */
    public NavigationEventRunnable(CustomTabsCallbackStub customTabsCallbackStub, int i, Bundle bundle) {
        this.owner = customTabsCallbackStub;
        this.code = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FragmentHost fragmentHost = this.owner.host;
        int i = this.code;
        LogTree logTree = Logger2.tree;
        // This generic log runs for every code, including codes outside 1 to 6.
        logTree.log("onNavigationEvent: Code = " + i);
        // The fragment is read before the code is checked, although only codes 4 and 6 use it.
        OAuthFragment oAuthFragment = fragmentHost.fragment;
        if (i == 1) {
            logTree.log("onNavigationEvent: NAVIGATION_STARTED");
            return;
        }
        if (i == 2) {
            logTree.log("onNavigationEvent: NAVIGATION_FINISHED");
            return;
        }
        if (i == 3) {
            logTree.log("onNavigationEvent: NAVIGATION_FAILED");
            return;
        }
        if (i == 4) {
            logTree.log("onNavigationEvent: NAVIGATION_ABORTED");
            oAuthFragment.autoLaunch = false;
        } else if (i == 5) {
            logTree.log("onNavigationEvent: TAB_SHOWN");
        } else {
            // Any code other than 1 to 6, for example 0 or 7, stops here after the generic log
            // alone.
            if (i != 6) {
                return;
            }
            oAuthFragment.autoLaunch = true;
            logTree.log("onNavigationEvent: TAB_HIDDEN");
        }
    }
}
