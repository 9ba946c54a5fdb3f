/*
 * Koin definition that builds a PaymentService from the Android Context held by the calling scope,
 * with a new instance made on each invocation.
 */
package app.di;

import payment.PaymentService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

public final class ContextSourceProvider extends Lambda implements Function2 {

    public static final ContextSourceProvider INSTANCE = new ContextSourceProvider(2);

    public ContextSourceProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        // androidContext throws if Koin was started without an Android context.
        return new PaymentService(ModuleExtKt.androidContext(single));
    }
}
