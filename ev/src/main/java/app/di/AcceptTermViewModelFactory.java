/*
 * Koin definition lambda that builds a new AcceptTermViewModel on each invoke. It resolves both
 * dependencies from the receiving scope by type, with no qualifier and no parameters.
 */
package app.di;

import com.home.presenter.consent.AcceptTermViewModel;
import data.LocalizedItemSink;
import data.remote.LocalizedItemSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * AcceptTermViewModel takes LocalizedItemSource and LocalizedItemSink, in its constructor order.
 */
public final class AcceptTermViewModelFactory extends Lambda implements Function2 {

    /**
     * Holds no state, so one shared instance serves every registration; arity 2 matches invoke's
     * scope and parameters.
     */
    public static final AcceptTermViewModelFactory INSTANCE = new AcceptTermViewModelFactory(2);

    public AcceptTermViewModelFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // The parameters argument is not read, and a missing definition for either type makes
        // Scope.get throw.
        Scope factory = (Scope) receiver;
        return new AcceptTermViewModel((LocalizedItemSource) factory.get(Reflection.getOrCreateKotlinClass(LocalizedItemSource.class), null, null),
                (LocalizedItemSink) factory.get(Reflection.getOrCreateKotlinClass(LocalizedItemSink.class), null, null));
    }
}
