/*
 * Builds the Koin module appModule by running Declarations once against the Module being created.
 * Every binding goes under the root scope qualifier, with no named qualifier and no secondary
 * types. Each key class is paired with the INSTANCE of a builder lambda, which Koin calls with the
 * resolving scope and parameters when that key is requested. The ItemStore and ItemCache keys are
 * Singleton definitions added through DefinitionUtilsKt.registerDefinition. Every other key is a
 * Factory definition indexed straight on the module. The eager-instance branches depend on the
 * flag that appModule's module call passes as false.
 */
package app.di7;

import kotlin.collections.CollectionsKt;

import app.news.NewsReadState;
import app.news.detail.NewsDetailViewModel;
import app.notification.mapper.FlagProvider;
import app.notification.mapper.FlagProvider2;
import app.notification.mapper.Loader;
import app.notification.mapper.Saver;
import app.notification.mapper.Trigger;
import app.notification.mapper.Updater;
import app.notification.presenter.NotificationViewModel;
import app.store.ItemCache;
import app.store.ItemStore;
import app.viewmodel.EmptyViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import app.di5.DefinitionUtilsKt;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ModuleDSLKt;

public final class AppModule {
    /**
     * Initialised once when AppModule loads, so every read returns the same Module with the
     * bindings that Declarations added.
     */
    public static final Module appModule = ModuleDSLKt.module(false, Declarations.INSTANCE);

    /**
     * Registers two Singleton-kind bindings (ItemStore and ItemCache) and nine Factory-kind ones.
     * The 1 passed as arity matches j taking a single argument.
     */
    public static final class Declarations extends Lambda implements Function1 {
        /**
         * The arity of 1 fits invoke's single Module argument. The object holds no state, so one
         * shared instance is enough.
         */
        public static final Declarations INSTANCE = new Declarations(1);

        @Override
        public final Object invoke(Object obj) {
            // Koin passes the Module under construction here, and every registration below changes
            // it in place.
            Module module = (Module) obj;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            // All of the definitions below share this one root qualifier, so none of them is tied
            // to a narrower scope.
            StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // This kind is used only for the ItemStore and ItemCache definitions.
            Kind kind = Kind.Singleton;
            // The BeanDefinition arguments are, in order: scope qualifier, primary type, no named
            // qualifier, the builder lambda, kind, and an empty list of secondary types. The
            // returned SingleInstanceFactory is kept so it can be queued as eager.
            SingleInstanceFactory singleDefinition = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ItemStore.class), null, FirstSingletonDefinition.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // Singletons are appended to module.c only when strict is true. The Factory-kind
            // entries below always go through module.a instead.
            boolean strict = module.get_createdAtStart();
            if (strict) {
                module.getEagerInstances().add(singleDefinition);
            }
            // ThirdFactoryDefinition, FourthFactoryDefinition and FifthFactoryDefinition all
            // resolve ItemCache through this one binding.
            SingleInstanceFactory singleDefinition2 = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ItemCache.class), null, SecondSingletonDefinition.INSTANCE, kind, CollectionsKt.emptyList()), module);
            if (strict) {
                module.getEagerInstances().add(singleDefinition2);
            }
            // The view model bindings further down reuse factoryKind. No separate kind is set for
            // them.
            Kind factoryKind = Kind.Factory;
            // The key here is FlagProvider even though FirstFactoryDefinition builds
            // NewsPagingSource. Keep each key paired with its builder when editing, because the
            // consumers resolve by key.
            BeanDefinition factoryDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(FlagProvider.class), null, FirstFactoryDefinition.INSTANCE, factoryKind, CollectionsKt.emptyList());
            // FactoryInstanceFactory runs the builder again on every resolution, so each lookup of
            // FlagProvider gets a new object rather than a shared one.
            module.indexPrimaryType(new FactoryInstanceFactory<>(factoryDefinition));
            BeanDefinition factoryDefinition2 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Saver.class), null, SecondFactoryDefinition.INSTANCE, factoryKind, CollectionsKt.emptyList());
            module.indexPrimaryType(new FactoryInstanceFactory<>(factoryDefinition2));
            // The Saver, FlagProvider2, Updater, Trigger and Loader entries repeat the same
            // BeanDefinition-then-index pattern, changing only the key class and the builder.
            BeanDefinition factoryDefinition3 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(FlagProvider2.class), null, ThirdFactoryDefinition.INSTANCE, factoryKind, CollectionsKt.emptyList());
            module.indexPrimaryType(new FactoryInstanceFactory<>(factoryDefinition3));
            BeanDefinition factoryDefinition4 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Updater.class), null, FourthFactoryDefinition.INSTANCE, factoryKind, CollectionsKt.emptyList());
            module.indexPrimaryType(new FactoryInstanceFactory<>(factoryDefinition4));
            BeanDefinition factoryDefinition5 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Trigger.class), null, FifthFactoryDefinition.INSTANCE, factoryKind, CollectionsKt.emptyList());
            module.indexPrimaryType(new FactoryInstanceFactory<>(factoryDefinition5));
            BeanDefinition factoryDefinition6 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Loader.class), null, SixthFactoryDefinition.INSTANCE, factoryKind, CollectionsKt.emptyList());
            module.indexPrimaryType(new FactoryInstanceFactory<>(factoryDefinition6));
            // The view model keys are registered with the same Factory kind, so Koin itself builds
            // a new instance for each request.
            BeanDefinition viewModelDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(NewsReadState.class), null, SeventhViewModelDefinition.INSTANCE, factoryKind, CollectionsKt.emptyList());
            module.indexPrimaryType(new FactoryInstanceFactory<>(viewModelDefinition));
            BeanDefinition viewModelDefinition2 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(NotificationViewModel.class), null, OverviewViewModelDefinition.INSTANCE, factoryKind, CollectionsKt.emptyList());
            module.indexPrimaryType(new FactoryInstanceFactory<>(viewModelDefinition2));
            BeanDefinition viewModelDefinition3 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(EmptyViewModel.class), null, EmptyViewModelDefinition.INSTANCE, factoryKind, CollectionsKt.emptyList());
            module.indexPrimaryType(new FactoryInstanceFactory<>(viewModelDefinition3));
            // NewsDetailViewModel is registered in one expression, a FactoryInstanceFactory on Module.indexPrimaryType, with the
            // same root qualifier and Factory kind.
            module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(NewsDetailViewModel.class), null, ReportViewModelDefinition.INSTANCE, factoryKind, CollectionsKt.emptyList())));
            // Returns Unit to satisfy Function1, because everything this lambda produces lives in
            // the mutated module.
            return Unit.INSTANCE;
        }

        /**
         * The arity is passed through to Lambda, which records it.
         */
        public Declarations(int arity) {
            super(arity);
        }
    }
}
