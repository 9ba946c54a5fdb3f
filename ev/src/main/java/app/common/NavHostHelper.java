/*
 * Returns the NavHostFragment registered under a tag, creating and adding one when the tag is
 * unused. A nonzero navGraphId is stored as the host's graph argument, and zero leaves the host
 * without arguments. commitNow makes the new host findable by tag on the very next call.
 */
package app.common;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

public final class NavHostHelper {
    public static final NavHostFragment getOrCreateNavHost(FragmentManager $this$getOrCreateNavHost, String tag, int navGraphId) {
        NavHostFragment navHostFragment = (NavHostFragment) $this$getOrCreateNavHost.findFragmentByTag(tag);
        if (navHostFragment != null) {
            return navHostFragment;
        }
        Bundle bundle = null;
        if (navGraphId != 0) {
            bundle = new Bundle();
            bundle.putInt("android-support-nav:fragment:graphId", navGraphId);
        }
        NavHostFragment navHostFragment2 = new NavHostFragment();
        if (bundle != null) {
            navHostFragment2.setArguments(bundle);
        }
        androidx.fragment.app.FragmentTransaction transaction = $this$getOrCreateNavHost.beginTransaction();
        transaction.add(2131297134, navHostFragment2, tag);
        transaction.commitNow();
        return navHostFragment2;
    }
}
