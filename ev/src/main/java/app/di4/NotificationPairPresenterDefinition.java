/*
 * Creates a RequestResponsePair wired with a LanguageRepository and a PushSubscriber taken from
 * the scope. Every invoke returns a new pair object, while the two dependencies come from whatever
 * bindings the scope holds.
 */
package app.di4;

import app.session.RequestResponsePair;
import org.koin.core.scope.Scope;
import language.LanguageRepository;
import push.PushSubscriber;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class NotificationPairPresenterDefinition extends Lambda implements Function2 {
    public static final NotificationPairPresenterDefinition INSTANCE = new NotificationPairPresenterDefinition(2);

    public NotificationPairPresenterDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run left to right, LanguageRepository first; both use a null qualifier and null
        // parameters, so only default unqualified bindings are matched.
        return new RequestResponsePair((LanguageRepository) viewModel.get(Reflection.getOrCreateKotlinClass(LanguageRepository.class), null, null), (PushSubscriber) viewModel.get(Reflection.getOrCreateKotlinClass(PushSubscriber.class), null, null));
    }
}
