/*
 * Koin factory definition that builds a new TransactionRepositoryImpl. It takes a context from
 * AppUtils.resolveContext on the same scope, plus PaymentGateway, LanguageRepository and ListStore
 * lookups.
 */
package app.inject;

import app.ads.PaymentGateway;

import app.util2.AppUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import language.LanguageRepository;

import liststore.ListStore;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import walletdata.TransactionRepositoryImpl;

public final class RepositoryDef extends Lambda<TransactionRepositoryImpl> implements Function2<Scope, ParametersHolder, TransactionRepositoryImpl> {
    /**
     * Shared stateless instance; arity 2 matches the two Function2 arguments.
     */
    public static final RepositoryDef INSTANCE = new RepositoryDef(2);

    public RepositoryDef(int arity) {
        super(arity);
    }

    @Override
    public final TransactionRepositoryImpl invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Asks for the ListStore interface rather than ListStoreImpl, so it gets whatever
        // definition is bound to that type. The arguments go in the constructor's order: context,
        // gateway, language, store.
        return new TransactionRepositoryImpl(AppUtils.resolveContext(factory), (PaymentGateway) factory.get(Reflection.getOrCreateKotlinClass(PaymentGateway.class), null, null), (LanguageRepository) factory.get(Reflection.getOrCreateKotlinClass(LanguageRepository.class), null, null), (ListStore) factory.get(Reflection.getOrCreateKotlinClass(ListStore.class), null, null));
    }
}
