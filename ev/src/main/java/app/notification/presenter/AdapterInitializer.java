/*
 * Shared zero-argument function that returns a fresh NotificationAdapter on each invoke.
 * NotificationFragment passes it to a lazy, which gives one adapter per fragment instance.
 */
package app.notification.presenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterInitializer extends Lambda implements Function0 {
    public static final AdapterInitializer INSTANCE = new AdapterInitializer(0);

    public AdapterInitializer(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new NotificationAdapter();
    }
}
