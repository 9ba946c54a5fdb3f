/*
 * Level-0 lifecycle task that runs the first, initialize step on the delegate. It reads the
 * MapOptions parcelable from the arguments, builds a fresh Bundle, and passes it to l_2.b with the
 * saved state before calling r on the delegate's b field with the activity wrapped in
 * ObjectWrapper. It then calls l_2.b with the two bundles reversed. Level 0 is the lowest in the
 * queue, so clearPendingFrom(0) removes it along with every task behind it.
 */
package mapdelegate;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import app.map.bridge.l_2;

import r5.m_2;

public final class InitializeTask implements LifecycleTask {
    public final MapDelegateBase mapDelegate;
    public final Activity activity;
    public final Bundle arguments;
    public final Bundle savedInstanceState;

    public InitializeTask(MapDelegateBase mapDelegate, Activity activity, Bundle arguments, Bundle savedInstanceState) {
        this.mapDelegate = mapDelegate;
        this.activity = activity;
        this.arguments = arguments;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public final void execute() {
        p5.i_2 delegate = this.mapDelegate.delegate;
        Activity activity = this.activity;
        Bundle savedState = this.savedInstanceState;
        // Without a MapOptions entry this is null, and r receives null options; arguments itself
        // must not be null.
        Object mapOptions = this.arguments.getParcelable("MapOptions");

        try {
            Bundle bundle = new Bundle();
            l_2.b(savedState, bundle);
            delegate.b.r(new ObjectWrapper<>(activity), (GoogleMapOptions)mapOptions, bundle);
            l_2.b(bundle, savedState);
        } catch (RemoteException e) {
            // Wrapping in m_2 lets the checked RemoteException escape execute(), which declares
            // none.
            throw new m_2(e);
        }
    }

    @Override
    public final int getLevel() {
        return 0;
    }
}
