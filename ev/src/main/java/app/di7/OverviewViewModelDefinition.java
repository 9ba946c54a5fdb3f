/*
 * Builds a NotificationViewModel for a Koin viewModel definition. invoke receives the resolving
 * Scope and the call's ParametersHolder and checks both for null. It then pulls a ViewStateStore,
 * an Updater, a Trigger and a FlagProvider2 from the scope and passes them to the constructor in
 * that order.
 */
package app.di7;

import app.notification.mapper.FlagProvider2;
import app.notification.mapper.Trigger;
import app.notification.mapper.Updater;
import app.notification.presenter.NotificationViewModel;
import app.viewstate.ViewStateStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class OverviewViewModelDefinition extends Lambda implements Function2 {
    /**
     * Arity 2 matches the two arguments Function2.invoke takes; the lambda keeps no state, so this
     * one shared instance serves every resolution.
     */
    public static final OverviewViewModelDefinition INSTANCE = new OverviewViewModelDefinition(2);

    /**
     * The parameters argument is passed to Intrinsics.checkNotNullParameter but never feeds into
     * the built object.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        // checkNotNullParameter throws NullPointerException when either argument is null, naming
        // the receiver or the parameter.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each get asks the scope for its class with no qualifier and no parameters, so the
        // definition the scope has registered for that type is injected.
        ViewStateStore obj3 = (ViewStateStore) dependencyScope.get(Reflection.getOrCreateKotlinClass(ViewStateStore.class), null, null);
        Updater obj4 = (Updater) dependencyScope.get(Reflection.getOrCreateKotlinClass(Updater.class), null, null);
        return new NotificationViewModel(obj3, obj4, (Trigger) dependencyScope.get(Reflection.getOrCreateKotlinClass(Trigger.class), null, null), (FlagProvider2) dependencyScope.get(Reflection.getOrCreateKotlinClass(FlagProvider2.class), null, null));
    }

    public OverviewViewModelDefinition(int arity) {
        super(arity);
    }
}
