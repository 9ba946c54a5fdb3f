/*
 * Koin factory definition that builds a new TransactionDetailUseCaseImpl from a PaymentGateway, a
 * TransactionRepository and a LanguageRepository resolved from the scope.
 */
package app.inject;

import app.ads.PaymentGateway;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import language.LanguageRepository;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import walletdata.TransactionDetailUseCaseImpl;
import walletdata.TransactionRepository;

public final class UseCaseDef extends Lambda<TransactionDetailUseCaseImpl> implements Function2<Scope, ParametersHolder, TransactionDetailUseCaseImpl> {
    /**
     * Shared stateless instance; arity 2 matches the Scope and ParametersHolder arguments.
     */
    public static final UseCaseDef INSTANCE = new UseCaseDef(2);

    public UseCaseDef(int arity) {
        super(arity);
    }

    @Override
    public final TransactionDetailUseCaseImpl invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Asks for the TransactionRepository interface, so it uses whichever definition is bound
        // to that type. The arguments follow the constructor's order: gateway, repository,
        // language.
        return new TransactionDetailUseCaseImpl((PaymentGateway) factory.get(Reflection.getOrCreateKotlinClass(PaymentGateway.class), null, null), (TransactionRepository) factory.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null), (LanguageRepository) factory.get(Reflection.getOrCreateKotlinClass(LanguageRepository.class), null, null));
    }
}
