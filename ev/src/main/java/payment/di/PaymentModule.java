/*
 * Builds the payment dependency module for Koin. The static field runs PaymentModuleDefinition
 * against a new Module. That lambda registers four root definitions, each backed by a shared
 * factory lambda from this package, and then four definitions keyed by a fragment class. Because
 * every definition uses the Factory kind, each lookup calls its lambda again and gets a new
 * object, not a cached one. The fragment-scoped factories ask their scope for types such as
 * PaymentWallet or TransactionUseCase, and those can be answered by the root definitions
 * registered here.
 */
package payment.di;

import kotlin.collections.CollectionsKt;

import app.di.scope.ScopeRegistry;
import app.payment.PaymentExecutor;
import app.payment.PaymentMethodProvider;
import app.payment.PaymentWallet;
import app.payment3.TransactionUseCase;
import org.koin.core.module.Module;
import app.secret.HashedSecret;
import org.koin.core.qualifier.Qualifier;
import com.payment.presenter.detail.PaymentSummaryFragment;
import com.payment.presenter.method.PaymentMethodFragment;
import com.payment.presenter.qrcode.PaymentQrCodeFragment;
import com.payment.presenter.summary.wallet.SummaryWalletFragment;
import com.payment.presenter.summary.wallet.SummaryWalletViewModel;
import com.payment.presenter.qrcode.PaymentQrCodeViewModel;
import payment.method.PaymentMethodViewModel;
import payment.summary.PaymentDependencies;

import kotlin.Unit;

import org.koin.dsl.ModuleDSLKt;

import java.util.HashSet;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;



import org.koin.core.instance.FactoryInstanceFactory;

/**
 * The payment module is built once, when this class is initialised, and exposed through the static
 * field.
 */
public final class PaymentModule {
    /**
     * The false argument is Koin's createdAtStart flag, so nothing is built eagerly when the
     * module is loaded.
     */
    public static final Module paymentModule = ModuleDSLKt.module(false, PaymentModuleDefinition.instance);

    /**
     * Module body: four root definitions first, then one view-model definition per payment
     * fragment scope.
     */
    public static final class PaymentModuleDefinition extends Lambda implements Function1 {
        /**
         * One shared instance; the arity of 1 matches invoke's single Module argument.
         */
        public static final PaymentModuleDefinition instance = new PaymentModuleDefinition(1);

        public PaymentModuleDefinition(int i10) {
            super(i10);
        }

        /**
         * Every registration below changes the module passed in, so this must run on the module
         * being built and not on a finished one.
         */
        @Override
        public final Object invoke(Object obj) {
            Module registry = (Module) obj;
            // A null module throws here, with the label naming the receiver in the message.
            Intrinsics.checkNotNullParameter(registry, "$this$module");
            // The first four definitions share this root qualifier, unlike the fragment-keyed
            // qualifiers below.
            Qualifier plainSecret = ScopeRegistry.rootQualifier;
            // Every definition in this module uses the Factory kind.
            Kind definitionKind = Kind.Factory;
            // The requested type and the factory's product differ in class: PaymentExecutor, for
            // example, is supplied by PaymentRepositoryFactory.
            BeanDefinition<PaymentExecutor> beanDefinition = new BeanDefinition<>(plainSecret, Reflection.getOrCreateKotlinClass(PaymentExecutor.class), null, PaymentRepositoryFactory.instance, definitionKind, CollectionsKt.emptyList());
            // The FactoryInstanceFactory wrapper gives the factory behaviour: each resolution of
            // PaymentExecutor calls PaymentRepositoryFactory, which builds a new
            // PaymentRepository.
            FactoryInstanceFactory<?> factoryHolder = new FactoryInstanceFactory<>(beanDefinition);
            // The definition is indexed only under its primary type and qualifier, because its
            // list of secondary types is empty.
            registry.indexPrimaryType(factoryHolder);
            // PaymentWallet is backed by PaymentWalletFactory, which wraps a resolved
            // PaymentGateway in a new MethodHolder.
            BeanDefinition<PaymentWallet> beanDefinition2 = new BeanDefinition<>(plainSecret, Reflection.getOrCreateKotlinClass(PaymentWallet.class), null, PaymentWalletFactory.instance, definitionKind, CollectionsKt.emptyList());
            FactoryInstanceFactory<?> factoryHolder2 = new FactoryInstanceFactory<>(beanDefinition2);
            registry.indexPrimaryType(factoryHolder2);
            // PaymentMethodProvider is backed by PaymentProcessorFactory, which builds a
            // PaymentMethodSource.
            BeanDefinition<PaymentMethodProvider> beanDefinition3 = new BeanDefinition<>(plainSecret, Reflection.getOrCreateKotlinClass(PaymentMethodProvider.class), null, PaymentProcessorFactory.instance, definitionKind, CollectionsKt.emptyList());
            FactoryInstanceFactory<?> factoryHolder3 = new FactoryInstanceFactory<>(beanDefinition3);
            registry.indexPrimaryType(factoryHolder3);
            // TransactionUseCase is backed by PaymentGatewayFactory, which builds a
            // PaymentTransactionQrMapper.
            BeanDefinition<TransactionUseCase> beanDefinition4 = new BeanDefinition<>(plainSecret, Reflection.getOrCreateKotlinClass(TransactionUseCase.class), null, PaymentGatewayFactory.instance, definitionKind, CollectionsKt.emptyList());
            FactoryInstanceFactory<?> factoryHolder4 = new FactoryInstanceFactory<>(beanDefinition4);
            registry.indexPrimaryType(factoryHolder4);
            // View models are scoped to the fragment that hosts them
            HashedSecret hashedSecret2 = new HashedSecret(Reflection.getOrCreateKotlinClass(PaymentMethodFragment.class));
            // This definition is registered through ModuleRegistry.addFactory instead of a
            // FactoryHolder passed to register.
            registry.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(hashedSecret2, Reflection.getOrCreateKotlinClass(PaymentMethodViewModel.class), null, PaymentMethodViewModelFactory.instance, definitionKind, CollectionsKt.emptyList())));
            // registry.listeners collects every fragment qualifier; each one below is added after
            // its definition is registered.
            HashSet<Qualifier> hashSet = registry.getScopes();
            // A HashSet holds one copy of equal qualifiers, so adding the same fragment qualifier
            // twice leaves the set unchanged.
            hashSet.add(hashedSecret2);
            // This qualifier is built from the PaymentSummaryFragment class, so the definition
            // below is keyed to that fragment and not to the root qualifier.
            HashedSecret hashedSecret3 = new HashedSecret(Reflection.getOrCreateKotlinClass(PaymentSummaryFragment.class));
            // The registered type is PaymentDependencies, and PaymentSummaryViewModelFactory is
            // the lambda that builds it.
            BeanDefinition<PaymentDependencies> beanDefinition6 = new BeanDefinition<>(hashedSecret3, Reflection.getOrCreateKotlinClass(PaymentDependencies.class), null, PaymentSummaryViewModelFactory.instance, definitionKind, CollectionsKt.emptyList());
            FactoryInstanceFactory<?> factoryHolder6 = new FactoryInstanceFactory<>(beanDefinition6);
            registry.indexPrimaryType(factoryHolder6);
            hashSet.add(hashedSecret3);
            // PaymentQrCodeViewModel is keyed to the PaymentQrCodeFragment class and built by
            // PaymentQrCodeViewModelFactory.
            HashedSecret hashedSecret4 = new HashedSecret(Reflection.getOrCreateKotlinClass(PaymentQrCodeFragment.class));
            BeanDefinition<PaymentQrCodeViewModel> beanDefinition7 = new BeanDefinition<>(hashedSecret4, Reflection.getOrCreateKotlinClass(PaymentQrCodeViewModel.class), null, PaymentQrCodeViewModelFactory.instance, definitionKind, CollectionsKt.emptyList());
            FactoryInstanceFactory<?> factoryHolder7 = new FactoryInstanceFactory<>(beanDefinition7);
            registry.indexPrimaryType(factoryHolder7);
            hashSet.add(hashedSecret4);
            // SummaryWalletViewModel is keyed to the SummaryWalletFragment class and built by
            // WalletSummaryViewModelFactory.
            HashedSecret hashedSecret5 = new HashedSecret(Reflection.getOrCreateKotlinClass(SummaryWalletFragment.class));
            BeanDefinition<SummaryWalletViewModel> beanDefinition8 = new BeanDefinition<>(hashedSecret5, Reflection.getOrCreateKotlinClass(SummaryWalletViewModel.class), null, WalletSummaryViewModelFactory.instance, definitionKind, CollectionsKt.emptyList());
            FactoryInstanceFactory<?> factoryHolder8 = new FactoryInstanceFactory<>(beanDefinition8);
            registry.indexPrimaryType(factoryHolder8);
            // This is the last of the four fragment qualifiers added to the module's scope set.
            hashSet.add(hashedSecret5);
            // Returns Unit because the module builder takes a Kotlin Function1.
            return Unit.INSTANCE;
        }
    }
}
