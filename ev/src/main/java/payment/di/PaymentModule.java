package payment.di;

import app.di.scope.ScopeRegistry;
import app.payment.PaymentExecutor;
import app.payment.PaymentMethodProvider;
import app.payment.PaymentWallet;
import app.payment3.TransactionUseCase;
import app.registry.Registry;
import app.secret.HashedSecret;
import app.secret.PlainSecret;
import app.secret.SecretValue;
import com.payment.presenter.detail.PaymentSummaryFragment;
import com.payment.presenter.method.PaymentMethodFragment;
import com.payment.presenter.qrcode.PaymentQrCodeFragment;
import com.payment.presenter.summary.wallet.SummaryWalletFragment;
import com.payment.presenter.summary.wallet.SummaryWalletViewModel;
import com.payment.presenter.qrcode.PaymentQrCodeViewModel;
import payment.method.PaymentMethodViewModel;
import payment.summary.PaymentDependencies;

import kotlin.Unit;

import builders.ModuleBuilders;

import java.util.HashSet;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import bean.DefinitionKind;

import registration.ModuleRegistry;

import holder.FactoryHolder;

/**
 * The payment module is built once, when this class is initialised, and exposed through the static
 * field.
 */
public final class PaymentModule {
    public static final Registry paymentModule = ModuleBuilders.module(PaymentModuleDefinition.instance);

    /**
     * Module body: four root definitions first, then one view-model definition per payment
     * fragment scope.
     */
    public static final class PaymentModuleDefinition extends Lambda implements Function1 {
        public static final PaymentModuleDefinition instance = new PaymentModuleDefinition(1);

        public PaymentModuleDefinition(int i10) {
            super(i10);
        }

        @Override
        public final Object invoke(Object obj) {
            Registry registry = (Registry) obj;
            Intrinsics.checkNotNullParameter(registry, "$this$module");
            // The first four definitions share this root qualifier, unlike the fragment-keyed
            // qualifiers below.
            PlainSecret plainSecret = ScopeRegistry.rootQualifier;
            // Every definition in this module uses the Factory kind.
            DefinitionKind definitionKind = DefinitionKind.Factory;
            // The requested type and the factory's product differ in class: PaymentExecutor, for
            // example, is supplied by PaymentRepositoryFactory.
            BeanDefinition<PaymentExecutor> beanDefinition = new BeanDefinition<>(plainSecret, Reflection.getOrCreateKotlinClass(PaymentExecutor.class), null, PaymentRepositoryFactory.instance, definitionKind);
            FactoryHolder<?> factoryHolder = new FactoryHolder<>(beanDefinition);
            registry.register(factoryHolder);
            BeanDefinition<PaymentWallet> beanDefinition2 = new BeanDefinition<>(plainSecret, Reflection.getOrCreateKotlinClass(PaymentWallet.class), null, PaymentWalletFactory.instance, definitionKind);
            FactoryHolder<?> factoryHolder2 = new FactoryHolder<>(beanDefinition2);
            registry.register(factoryHolder2);
            BeanDefinition<PaymentMethodProvider> beanDefinition3 = new BeanDefinition<>(plainSecret, Reflection.getOrCreateKotlinClass(PaymentMethodProvider.class), null, PaymentProcessorFactory.instance, definitionKind);
            FactoryHolder<?> factoryHolder3 = new FactoryHolder<>(beanDefinition3);
            registry.register(factoryHolder3);
            BeanDefinition<TransactionUseCase> beanDefinition4 = new BeanDefinition<>(plainSecret, Reflection.getOrCreateKotlinClass(TransactionUseCase.class), null, PaymentGatewayFactory.instance, definitionKind);
            FactoryHolder<?> factoryHolder4 = new FactoryHolder<>(beanDefinition4);
            registry.register(factoryHolder4);
            // View models are scoped to the fragment that hosts them
            HashedSecret hashedSecret2 = new HashedSecret(Reflection.getOrCreateKotlinClass(PaymentMethodFragment.class));
            // This definition is registered through ModuleRegistry.addFactory instead of a
            // FactoryHolder passed to register.
            ModuleRegistry.addFactory(new BeanDefinition<>(hashedSecret2, Reflection.getOrCreateKotlinClass(PaymentMethodViewModel.class), null, PaymentMethodViewModelFactory.instance, definitionKind), registry);
            // registry.listeners collects every fragment qualifier; each one below is added after
            // its definition is registered.
            HashSet<SecretValue> hashSet = registry.listeners;
            hashSet.add(hashedSecret2);
            HashedSecret hashedSecret3 = new HashedSecret(Reflection.getOrCreateKotlinClass(PaymentSummaryFragment.class));
            BeanDefinition<PaymentDependencies> beanDefinition6 = new BeanDefinition<>(hashedSecret3, Reflection.getOrCreateKotlinClass(PaymentDependencies.class), null, PaymentSummaryViewModelFactory.instance, definitionKind);
            FactoryHolder<?> factoryHolder6 = new FactoryHolder<>(beanDefinition6);
            registry.register(factoryHolder6);
            hashSet.add(hashedSecret3);
            HashedSecret hashedSecret4 = new HashedSecret(Reflection.getOrCreateKotlinClass(PaymentQrCodeFragment.class));
            BeanDefinition<PaymentQrCodeViewModel> beanDefinition7 = new BeanDefinition<>(hashedSecret4, Reflection.getOrCreateKotlinClass(PaymentQrCodeViewModel.class), null, PaymentQrCodeViewModelFactory.instance, definitionKind);
            FactoryHolder<?> factoryHolder7 = new FactoryHolder<>(beanDefinition7);
            registry.register(factoryHolder7);
            hashSet.add(hashedSecret4);
            HashedSecret hashedSecret5 = new HashedSecret(Reflection.getOrCreateKotlinClass(SummaryWalletFragment.class));
            BeanDefinition<SummaryWalletViewModel> beanDefinition8 = new BeanDefinition<>(hashedSecret5, Reflection.getOrCreateKotlinClass(SummaryWalletViewModel.class), null, WalletSummaryViewModelFactory.instance, definitionKind);
            FactoryHolder<?> factoryHolder8 = new FactoryHolder<>(beanDefinition8);
            registry.register(factoryHolder8);
            hashSet.add(hashedSecret5);
            // Returns Unit because the module builder takes a Kotlin Function1.
            return Unit.INSTANCE;
        }
    }
}
