/*
 * The untyped metadata field takes a different shape for each constructor: a HashMap, the app's
 * manifest meta-data Bundle, or a DirectionCallbackHolder. The d_2 methods a and b cast it to
 * DirectionCallbackHolder, and getSessionsEnabled casts it to Bundle, so each method works only on
 * an instance built by the matching constructor.
 */
package app.sessions;

import retrofit2.Response;
import Fc.d_2;

import app.explore.domain.DirectionCallbackHolder;

import app.transit.RouteDirection;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import dispatcher.D_2;

import app.channel.r_2;

public final class FirebaseSessionsConfig implements d_2 {
    public final Object metadata;

    @Override
    public void a(Fc.b_2 call, Response response) {
        DirectionCallbackHolder directionCallbackHolder = (DirectionCallbackHolder) this.metadata;
        RouteDirection routeDirection = (RouteDirection) response.body();
        r_2 continuation = directionCallbackHolder.continuation;
        // A null body and an unsuccessful route both end in D_2.b with a new Throwable that has no
        // message.
        if (routeDirection != null && routeDirection.isSuccessful()) {
            continuation.h(routeDirection);
            return;
        }
        D_2.b(continuation, new Throwable());
    }

    @Override
    public void b(Fc.b_2 call, Throwable th) {
        D_2.b(((DirectionCallbackHolder) this.metadata).continuation, th);
    }

    public Boolean getSessionsEnabled() {
        Bundle bundle = (Bundle) this.metadata;
        // Checking the key first lets a missing flag return null rather than false.
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    public FirebaseSessionsConfig() {
        this.metadata = new HashMap();
        new HashMap();
    }

    public FirebaseSessionsConfig(Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            // When the app has no meta-data, the empty Bundle is used, so getSessionsEnabled then
            // returns null.
            this.metadata = bundle == null ? Bundle.EMPTY : bundle;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public FirebaseSessionsConfig(DirectionCallbackHolder directionCallbackHolder) {
        this.metadata = directionCallbackHolder;
    }

    // Rethrows any exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast never fails and the original throwable, even a checked one,
        // propagates unchanged.
        throw (T) thrown;
    }
}
