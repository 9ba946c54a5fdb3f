package app.inject;

import app.ads.PaymentGateway;

import app.util2.AppUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import language.LanguageRepository;

import liststore.ListStore;

import params.DefinitionParameters;

import app.ui.actions.DependencyScope;

import walletdata.TransactionRepositoryImpl;

/**
 * Factory definition for TransactionRepository. A new instance is built on every lookup.
 */
public final class RepositoryDef extends Lambda implements Function2<DependencyScope, DefinitionParameters, TransactionRepositoryImpl> {
    public static final RepositoryDef INSTANCE = new RepositoryDef(2);

    public RepositoryDef(int arity) {
        super(arity);
    }

    @Override
    public final TransactionRepositoryImpl invoke(DependencyScope factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The context comes from AppUtils.resolveContext. The gateway, language repository and
        // shared ListStore singleton are looked up by class.
        return new TransactionRepositoryImpl(AppUtils.resolveContext(factory), (PaymentGateway) factory.get(null, Reflection.getOrCreateKotlinClass(PaymentGateway.class), null), (LanguageRepository) factory.get(null, Reflection.getOrCreateKotlinClass(LanguageRepository.class), null), (ListStore) factory.get(null, Reflection.getOrCreateKotlinClass(ListStore.class), null));
    }
}
