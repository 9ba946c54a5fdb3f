/*
 * Configures the Koin module created in RepositoryModule. For each of six types it builds a
 * BeanDefinition pairing the type's Kotlin class with one of the factory lambdas, registers it
 * through DefinitionUtilsKt.registerDefinition, and, when the module is flagged created-at-start,
 * adds the returned factory to the module's eager instances. None of the factories run here; Koin
 * calls them later when a binding is resolved, or at startup for eager ones.
 */
package app.di6;

import org.koin.core.definition.Kind;
import org.koin.core.definition.BeanDefinition;

import okhttp3.Dispatcher;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.StringQualifier;

import app.di5.DefinitionUtilsKt;

import app.di.scope.ScopeRegistry;

/**
 * Registers six Singleton definitions, all under the root qualifier. Each definition is keyed by
 * its Kotlin class with no extra qualifier.
 */
public final class RepositoryModuleInit extends Lambda implements Function1 {
    /**
     * The single instance that RepositoryModule passes to ModuleDSLKt.module; arity 1 matches
     * Function1.
     */
    public static final RepositoryModuleInit instance = new RepositoryModuleInit(1);

    public RepositoryModuleInit(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object object) {
        // Koin invokes this with the module being configured as the receiver.
        Module module = (Module) object;
        // Throws on a null module before any definition is built, so a failure here leaves the
        // module unchanged.
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // Every definition below shares this qualifier, so two bindings of the same type here
        // would collide on the same key.
        StringQualifier rootQualifier = ScopeRegistry.rootQualifier;

        // 1) AppPreferences
        BeanDefinition prefsDefinition = new BeanDefinition(
                rootQualifier,
                Reflection.getOrCreateKotlinClass(app.charger.repository.AppPreferences.class),
                null,
                PrefsStoreFactory.instance,
                Kind.Singleton, CollectionsKt.emptyList()
        );

        // registerDefinition returns the factory, which is tracked only in strict mode.
        InstanceFactory prefs = DefinitionUtilsKt.registerDefinition(prefsDefinition, module);

        // In strict mode every factory must be added to activeKeys. Any new definition must repeat
        // this step or it will not be tracked.
        if (module.get_createdAtStart()) {
            // Eager instances are created when Koin starts instead of on first get, so with this
            // flag AppPreferences needs SharedPreferences resolvable at startup. The cast throws
            // ClassCastException unless registerDefinition returned a SingleInstanceFactory.
            module.getEagerInstances().add((SingleInstanceFactory) prefs);
        }

        // 2) DataSource
        BeanDefinition sourceDefinition = new BeanDefinition(
                rootQualifier,
                Reflection.getOrCreateKotlinClass(datasource.DataSource.class),
                null,
                DataSourceFactory.instance,
                Kind.Singleton, CollectionsKt.emptyList()
        );

        // In this definition, as in the others, the null third argument means no named qualifier
        // and the empty list means no secondary types, so only a request for the exact primary
        // class with no name matches.
        InstanceFactory source = DefinitionUtilsKt.registerDefinition(sourceDefinition, module);

        if (module.get_createdAtStart()) {
            module.getEagerInstances().add((SingleInstanceFactory) source);
        }

        // 3) ViewStateStore
        BeanDefinition viewStateDefinition = new BeanDefinition(
                rootQualifier,
                Reflection.getOrCreateKotlinClass(app.viewstate.ViewStateStore.class),
                null,
                ViewStateStoreFactory.instance,
                Kind.Singleton, CollectionsKt.emptyList()
        );

        // ViewStateStoreFactory ignores the scope, so this binding resolves without any other
        // definition.
        InstanceFactory viewState = DefinitionUtilsKt.registerDefinition(viewStateDefinition, module);

        if (module.get_createdAtStart()) {
            module.getEagerInstances().add((SingleInstanceFactory) viewState);
        }

        // 4) LocalRepository
        BeanDefinition localRepoDefinition = new BeanDefinition(
                rootQualifier,
                Reflection.getOrCreateKotlinClass(repository.LocalRepository.class),
                null,
                LocalRepositoryFactory.instance,
                Kind.Singleton, CollectionsKt.emptyList()
        );

        // Registered under the interface LocalRepository while its factory builds
        // LocalRepositoryImpl; a lookup by the implementation class finds nothing because no
        // secondary types are listed.
        InstanceFactory localRepo = DefinitionUtilsKt.registerDefinition(localRepoDefinition, module);

        if (module.get_createdAtStart()) {
            module.getEagerInstances().add((SingleInstanceFactory) localRepo);
        }

        // 5) BiometricSession
        BeanDefinition biometricDefinition = new BeanDefinition(
                rootQualifier,
                Reflection.getOrCreateKotlinClass(biometric.BiometricSession.class),
                null,
                BiometricSessionFactory.instance,
                Kind.Singleton, CollectionsKt.emptyList()
        );

        // As with LocalRepository, requests must name BiometricSession, not BiometricSessionImpl.
        InstanceFactory biometric = DefinitionUtilsKt.registerDefinition(biometricDefinition, module);

        if (module.get_createdAtStart()) {
            module.getEagerInstances().add((SingleInstanceFactory) biometric);
        }

        // 6) Dispatcher
        BeanDefinition dispatcherDefinition = new BeanDefinition(
                rootQualifier,
                Reflection.getOrCreateKotlinClass(Dispatcher.class),
                null,
                DispatcherInstanceFactory.instance,
                Kind.Singleton, CollectionsKt.emptyList()
        );

        // Keyed by okhttp3.Dispatcher, so the object returned from DispatcherFactory.create is
        // what a get for Dispatcher receives.
        InstanceFactory dispatcher = DefinitionUtilsKt.registerDefinition(dispatcherDefinition, module);

        // When set, creating this instance at startup also runs RuntimeContext.create.
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add((SingleInstanceFactory) dispatcher);
        }

        // Each block follows the same build, register, then conditionally track order.
        return Unit.INSTANCE;
    }
}
