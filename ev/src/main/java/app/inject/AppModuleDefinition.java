/*
 * Registers the wallet and payment definitions into a Koin module when AppModules builds it.
 * invoke receives the module and first adds a ListStore singleton and four data-side factories
 * under the shared root qualifier. It then adds one factory per screen view model, keyed by that
 * screen's fragment type. Each definition pairs a type with a builder object (the *Def.INSTANCE
 * values), and the wrapping SingleInstanceFactory or FactoryInstanceFactory decides whether one
 * instance is kept or a new one is made per lookup. Only the fragment qualifiers are collected
 * into the module's scope set; the root ones are not.
 */
package app.inject;

import kotlin.collections.CollectionsKt;

import com.wallet.presenter.payment.LorviLinPaymentFragment;
import com.wallet.presenter.point.MyPointFragment;
import com.wallet.presenter.topup.TopUpFragment;
import com.wallet.presenter.topup.TopUpViewModel;
import com.wallet.presenter.transaction.AllTransactionFragment;
import com.wallet.presenter.transaction.TransactionDetailFragment;
import com.wallet.presenter.wallet.WalletFragment;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import app.di5.DefinitionUtilsKt;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import liststore.ListStore;



import org.koin.core.module.Module;

import com.wallet.presenter.point.MyPointViewModel;

import lorvilin.presenter.LorviLinPaymentViewModel;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;

import app.di.scope.ScopeRegistry;

import app.ui.adapters.AllTransactionViewModel;
import app.ui.adapters.TransactionDetailViewModel;

import payment.PaymentService;
import walletdata.TopUpDataSource;
import walletdata.TransactionDetailUseCase;
import walletdata.TransactionRepository;

import app.navigation.WalletViewModel;

/**
 * Registers one ListStore singleton, four root-scope factories and six view-model factories, each
 * qualified by its fragment's type.
 */
public final class AppModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    /**
     * The shared instance passed to ModuleDSLKt.module; arity 1 matches invoke's single Module
     * argument.
     */
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition(1);

    public AppModuleDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Unit invoke(Module module) {
        // Throws before any registration when the module is null, so no definitions are added in
        // that case.
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // All definitions that are not tied to a fragment share this root qualifier.
        StringQualifier rootQualifier = ScopeRegistry.rootQualifier;
        // The singleton kind is used only for ListStore; every other definition in this method is
        // a factory.
        Kind singleton = Kind.Singleton;

        // registerDefinition returns the holder so it can be queued for early creation below.
        SingleInstanceFactory listStoreHolder = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ListStore.class), null, ListStoreDef.INSTANCE, singleton, CollectionsKt.emptyList()), module);

        // ListStore is queued in eagerFactories only when the module is eager.
        if (module.get_createdAtStart()) {
            // AppModules builds appModule with createdAtStart false, so for that module this
            // branch is skipped and ListStore is created on its first lookup.
            module.getEagerInstances().add(listStoreHolder);
        }

        // Factory definitions build a new instance on every lookup, unlike the singleton above.
        Kind factory = Kind.Factory;

        // The arguments in order are the scope qualifier, the bound type, no named qualifier, the
        // builder, the kind and no secondary types; with a null name, PaymentService is looked up
        // by its type alone.
        BeanDefinition paymentServiceDef = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PaymentService.class), null, PaymentServiceDef.INSTANCE, factory, CollectionsKt.emptyList());
        // Indexing under the primary type is what makes the definition resolvable; a
        // BeanDefinition that is built but not indexed is never found.
        module.indexPrimaryType(new FactoryInstanceFactory<>(paymentServiceDef));

        BeanDefinition dataSourceDef = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(TopUpDataSource.class), null, DataSourceDef.INSTANCE, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(dataSourceDef));

        BeanDefinition useCaseDef = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(TransactionDetailUseCase.class), null, UseCaseDef.INSTANCE, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(useCaseDef));

        BeanDefinition repositoryDef = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, RepositoryDef.INSTANCE, factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(repositoryDef));

        // The qualifier is the fragment class itself, so WalletViewModel is defined under
        // WalletFragment's type rather than the root.
        TypeQualifier walletScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(WalletFragment.class));
        // Wallet goes through ModuleRegistry.registerFactory, while the others call
        // module.register with a FactoryHolder.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(walletScope, Reflection.getOrCreateKotlinClass(WalletViewModel.class), null, WalletViewModelDef.INSTANCE, factory, CollectionsKt.emptyList())));

        // Each fragment qualifier is added to the module's scope set after its definition. Adding
        // one twice has no effect, since it is a HashSet.
        HashSet<Qualifier> scopes = module.getScopes();
        // Added after the wallet definition; the same order, define and then add the scope,
        // repeats for each of the five fragments below.
        scopes.add(walletScope);

        TypeQualifier allTransactionScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(AllTransactionFragment.class));
        // Same shape as the wallet definition: AllTransactionViewModel is keyed under
        // AllTransactionFragment's qualifier rather than the root one.
        BeanDefinition beanDefAllTxVm = new BeanDefinition<>(
                allTransactionScope,
                Reflection.getOrCreateKotlinClass(AllTransactionViewModel.class),
                null,
                AllTransactionViewModelDef.INSTANCE,
                factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefAllTxVm));
        scopes.add(allTransactionScope);

        TypeQualifier topUpScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(TopUpFragment.class));
        // The kind is Factory, so TopUpViewModelDef builds a new TopUpViewModel on every lookup.
        BeanDefinition beanDefAllTopUpVm = new BeanDefinition<>(
                topUpScope,
                Reflection.getOrCreateKotlinClass(TopUpViewModel.class),
                null,
                TopUpViewModelDef.INSTANCE,
                factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefAllTopUpVm));
        scopes.add(topUpScope);

        TypeQualifier myPointScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(MyPointFragment.class));
        // MyPointViewModel is built by PointViewModelDef under MyPointFragment's qualifier.
        BeanDefinition beanDefMyPointVm = new BeanDefinition<>(
                myPointScope,
                Reflection.getOrCreateKotlinClass(MyPointViewModel.class),
                null,
                PointViewModelDef.INSTANCE,
                factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefMyPointVm));
        scopes.add(myPointScope);

        TypeQualifier lorviLinScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(LorviLinPaymentFragment.class));
        // LorviLinPaymentViewModel is keyed by LorviLinPaymentFragment's type, the same way as the
        // other screens.
        BeanDefinition beanDefLorviLin = new BeanDefinition<>(
                lorviLinScope,
                Reflection.getOrCreateKotlinClass(LorviLinPaymentViewModel.class),
                null,
                LorviLinViewModelDef.INSTANCE,
                factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefLorviLin));
        scopes.add(lorviLinScope);

        TypeQualifier transactionDetailScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(TransactionDetailFragment.class));
        BeanDefinition beanDefTxDetailVm = new BeanDefinition<>(
                transactionDetailScope,
                Reflection.getOrCreateKotlinClass(TransactionDetailViewModel.class),
                null,
                TransactionDetailViewModelDef.INSTANCE,
                factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefTxDetailVm));
        // The last scope added; the set now holds all six fragment qualifiers, plus any it held
        // before.
        scopes.add(transactionDetailScope);

        // All registrations happen as side effects on the module, so nothing else is returned.
        return Unit.INSTANCE;
    }
}
