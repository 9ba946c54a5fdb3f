/*
 * Builds one Koin module holding three definitions, each a factory in the root scope. The static
 * block creates the module once, when the class is first loaded, by running the definition lambda
 * against the new module. Each definition pairs a class with the lambda that constructs it, so
 * resolving that class later runs that lambda.
 */
package app.di3;

import app.charger.ChargerViewModel;
import app.filter.connector.FilterConnectorViewModel;
import modules.ModuleRegistry;
import app.wallet.viewmodel.KoinDependency;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ModuleDSLKt;

public final class AppModules {
    public static final Module viewModelModule;

    static {
        viewModelModule = ModuleDSLKt.module(false, ViewModelModuleDefinition.INSTANCE);
    }

    // Registers the view model factories of this module.
    public static final class ViewModelModuleDefinition extends Lambda implements Function1 {

        public static final ViewModelModuleDefinition INSTANCE = new ViewModelModuleDefinition(1);

        public ViewModelModuleDefinition(int arity) {
            super(arity);
        }

        @Override
        public final Object invoke(Object receiver) {
            Module registry = (Module) receiver;
            // The receiver is the module being built; a null receiver fails here before any
            // definition is added.
            Intrinsics.checkNotNullParameter(registry, "$this$module");

            Function2 function2 = ResultsViewModelDefinition.INSTANCE;
            // All three definitions carry the root scope's qualifier, so they are resolved from
            // the root scope rather than a nested one.
            StringQualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // Factory kind: every resolution runs the definition lambda again and returns a fresh
            // instance instead of a cached one.
            Kind definitionKind = Kind.Factory;
            // Null qualifier and an empty secondary-type list, so this instance is found only by
            // exactly this class and with no name.
            BeanDefinition beanDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ChargerViewModel.class), null, function2, definitionKind, CollectionsKt.emptyList());
            registry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition));
            BeanDefinition beanDefinition2 = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(KoinDependency.class), null, SettingsViewModelDefinition.INSTANCE, definitionKind, CollectionsKt.emptyList());
            registry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition2));
            BeanDefinition beanDefinition3 = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(FilterConnectorViewModel.class), null, MapViewModelDefinition.INSTANCE, definitionKind, CollectionsKt.emptyList());
            // The third definition is handed to ModuleRegistry.registerFactory with the module,
            // instead of being wrapped and indexed inline like the two above.
            ModuleRegistry.registerFactory(beanDefinition3, registry);
            return Unit.INSTANCE;
        }
    }
}
