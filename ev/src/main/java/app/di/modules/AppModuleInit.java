/*
 * Module body for Koin. It creates one TypeQualifier from SplashScreenActivity and registers two
 * definitions under it: a scoped BiometricRepository and a factory ProfileViewModel. It then
 * records that qualifier among the module's scopes. Each definition draws its instances from its
 * own definition lambda and has no secondary types.
 */
package app.di.modules;

import kotlin.collections.CollectionsKt;

import com.quanorix.presenter.SplashScreenActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import biometric.BiometricRepository;

import com.cytalor.presenter.ProfileViewModel;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.TypeQualifier;

/**
 * Registers two definitions under one qualifier built from SplashScreenActivity, then adds that
 * qualifier to the registry's e collection.
 */
public final class AppModuleInit extends Lambda implements Function1 {

    public static final AppModuleInit INSTANCE = new AppModuleInit(1);

    public AppModuleInit(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$module) {
        Module registry = (Module) $this$module;
        Intrinsics.checkNotNullParameter(registry, "$this$module");
        // Passed as each definition's scope qualifier, while the name qualifier argument is null,
        // so both definitions resolve only within scopes of this type.
        TypeQualifier qualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(SplashScreenActivity.class));
        Kind scoped = Kind.Scoped;
        // Uses the Scoped kind, while the ProfileViewModel definition below uses Factory.
        BeanDefinition scopedDef = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(BiometricRepository.class), null, SplashRouteDefinition.INSTANCE, scoped, CollectionsKt.emptyList());
        // Indexing by primary type alone makes this definition findable only as
        // BiometricRepository; the empty secondary list adds no other bound types.
        registry.indexPrimaryType(new ScopedInstanceFactory<>(scopedDef));
        Kind factory = Kind.Factory;
        BeanDefinition vmDef = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), null, ViewModelDefinition.INSTANCE, factory, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(vmDef));
        // Runs after both definitions are registered.
        registry.getScopes().add(qualifier);
        // Returned because the module DSL expects a Function1 that returns Unit.
        return Unit.INSTANCE;
    }

}
