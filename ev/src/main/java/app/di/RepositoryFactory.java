/*
 * Builds a new PayloadSender on each invoke from the ConsentApi and AppPreferences held in the
 * receiver's Koin scope.
 */
package app.di;

import network.api.ConsentApi;
import app.charger.repository.AppPreferences;
import data.remote.PayloadSender;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * PayloadSender takes ConsentApi and AppPreferences, in its constructor order: the API first, then
 * the preferences.
 */
public final class RepositoryFactory extends Lambda implements Function2 {

    public static final RepositoryFactory INSTANCE = new RepositoryFactory(2);

    public RepositoryFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // The receiver is the scope; parameters is not used.
        Scope factory = (Scope) receiver;
        // Both lookups pass no qualifier, and a type with no binding makes get throw before the
        // constructor runs.
        return new PayloadSender((ConsentApi) factory.get(Reflection.getOrCreateKotlinClass(ConsentApi.class), null, null),
                (AppPreferences) factory.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}
