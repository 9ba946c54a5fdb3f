package app.init;

import runtime.Platform;
import runtime.Scope;

import keys.Key;

import com.google.android.gms.internal.measurement.X1_2;

public final class ComponentHolder {
    /**
     * Volatile so a reference written by one thread is seen by other threads without locking.
     */
    public static volatile Scope sharedInstance;
    // Binds the default initializer into the platform scope when the class is loaded.
    static {
        Platform platform = Platform.instance;
        Key key = X1_2.e();
        final DefaultInitializer backgroundInitializer = new DefaultInitializer();
        platform.scope.bind(key, new Platform.Provider(backgroundInitializer));
    }
}
