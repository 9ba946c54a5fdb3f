package app.di6;

import definition.BeanKind;
import definition.SingleBeanDefinition;

import okhttp3.Dispatcher;

import org.koin.core.instance.InstanceFactory;

import app.registry.Registry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.secret.PlainSecret;

import app.di5.DefinitionUtilsKt;

import app.di.scope.ScopeRegistry;

/**
 * Registers six Singleton definitions, all under the root qualifier. Each definition is keyed by
 * its Kotlin class with no extra qualifier.
 */
public final class RepositoryModuleInit extends Lambda implements Function1 {
    public static final RepositoryModuleInit instance = new RepositoryModuleInit(1);

    public RepositoryModuleInit(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object object) {
        Registry module = (Registry) object;
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // Every definition below shares this qualifier, so two bindings of the same type here
        // would collide on the same key.
        PlainSecret rootQualifier = ScopeRegistry.rootQualifier;

        // 1) AppPreferences
        SingleBeanDefinition prefsDefinition = new SingleBeanDefinition(
                rootQualifier,
                Reflection.getOrCreateKotlinClass(app.charger.repository.AppPreferences.class),
                null,
                PrefsStoreFactory.instance,
                BeanKind.Singleton
        );

        // registerDefinition returns the factory, which is tracked only in strict mode.
        InstanceFactory prefs = DefinitionUtilsKt.registerDefinition(prefsDefinition, module);

        // In strict mode every factory must be added to activeKeys. Any new definition must repeat
        // this step or it will not be tracked.
        if (module.strict) {
            module.activeKeys.add(prefs);
        }

        // 2) DataSource
        SingleBeanDefinition sourceDefinition = new SingleBeanDefinition(
                rootQualifier,
                Reflection.getOrCreateKotlinClass(datasource.DataSource.class),
                null,
                DataSourceFactory.instance,
                BeanKind.Singleton
        );

        InstanceFactory source = DefinitionUtilsKt.registerDefinition(sourceDefinition, module);

        if (module.strict) {
            module.activeKeys.add(source);
        }

        // 3) ViewStateStore
        SingleBeanDefinition viewStateDefinition = new SingleBeanDefinition(
                rootQualifier,
                Reflection.getOrCreateKotlinClass(app.viewstate.ViewStateStore.class),
                null,
                ViewStateStoreFactory.instance,
                BeanKind.Singleton
        );

        InstanceFactory viewState = DefinitionUtilsKt.registerDefinition(viewStateDefinition, module);

        if (module.strict) {
            module.activeKeys.add(viewState);
        }

        // 4) LocalRepository
        SingleBeanDefinition localRepoDefinition = new SingleBeanDefinition(
                rootQualifier,
                Reflection.getOrCreateKotlinClass(repository.LocalRepository.class),
                null,
                LocalRepositoryFactory.instance,
                BeanKind.Singleton
        );

        InstanceFactory localRepo = DefinitionUtilsKt.registerDefinition(localRepoDefinition, module);

        if (module.strict) {
            module.activeKeys.add(localRepo);
        }

        // 5) BiometricSession
        SingleBeanDefinition biometricDefinition = new SingleBeanDefinition(
                rootQualifier,
                Reflection.getOrCreateKotlinClass(biometric.BiometricSession.class),
                null,
                BiometricSessionFactory.instance,
                BeanKind.Singleton
        );

        InstanceFactory biometric = DefinitionUtilsKt.registerDefinition(biometricDefinition, module);

        if (module.strict) {
            module.activeKeys.add(biometric);
        }

        // 6) Dispatcher
        SingleBeanDefinition dispatcherDefinition = new SingleBeanDefinition(
                rootQualifier,
                Reflection.getOrCreateKotlinClass(Dispatcher.class),
                null,
                DispatcherInstanceFactory.instance,
                BeanKind.Singleton
        );

        InstanceFactory dispatcher = DefinitionUtilsKt.registerDefinition(dispatcherDefinition, module);

        if (module.strict) {
            module.activeKeys.add(dispatcher);
        }

        // Each block follows the same build, register, then conditionally track order.
        return Unit.INSTANCE;
    }
}
