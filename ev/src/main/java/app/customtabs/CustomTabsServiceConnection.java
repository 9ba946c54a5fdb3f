/*
 * ServiceConnection that turns the bound IBinder into a b.b_2 value, wraps it with the component
 * name in a ConnectedSession, and hands that to the subclass through onSessionConnected.
 * appContext must be assigned before the service connects, or the callback throws.
 */
package app.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    /**
     * Must be non-null before onServiceConnected runs, or that method throws
     * IllegalStateException.
     */
    public Context appContext;

    public abstract void onSessionConnected(ComponentName componentName, ConnectedSession connectedSession);

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        if (this.appContext == null) {
            throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
        }
        int i = b.b_2.a_2.a;
        b.b_2 proxy;
        // A null binder gives a null value, so the ConnectedSession is built with a null session
        // field.
        if (iBinder == null) {
            proxy = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            // When queryLocalInterface returns a b.b_2 for the service descriptor, that object is
            // used as is; in every other case the binder goes into a new b.b_2.a_2.a_3.
            if (queryLocalInterface != null && (queryLocalInterface instanceof b.b_2)) {
                proxy = (b.b_2) queryLocalInterface;
            } else {
                b.b_2.a_2.a_3 remoteProxy = new b.b_2.a_2.a_3();
                remoteProxy.a = iBinder;
                proxy = remoteProxy;
            }
        }
        onSessionConnected(componentName, new ConnectedSession(proxy, componentName));
    }
}
