package app.di.modules;

import com.quanorix.presenter.SplashScreenActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import repository.BiometricRepository;

import viewmodel.ProfileViewModel;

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
        xc.a_2 registry = (xc.a_2) $this$module;
        Intrinsics.checkNotNullParameter(registry, "$this$module");
        zc.c_2 qualifier = new zc.c_2(Reflection.getOrCreateKotlinClass(SplashScreenActivity.class));
        tc.c_2 scoped = tc.c_2.Scoped;
        // Uses the Scoped kind, while the ProfileViewModel definition below uses Factory.
        tc.a_2 scopedDef = new tc.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(BiometricRepository.class), null, SplashRouteDefinition.INSTANCE, scoped);
        registry.a(new vc.c_2<>(scopedDef));
        tc.c_2 factory = tc.c_2.Factory;
        tc.a_2 vmDef = new tc.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), null, ViewModelDefinition.INSTANCE, factory);
        T1.a_2.b(vmDef, registry);
        // Runs after both definitions are registered.
        registry.e.add(qualifier);
        return Unit.INSTANCE;
    }

}
