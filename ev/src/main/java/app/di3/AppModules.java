package app.di3;

import app.charger.ChargerViewModel;
import maintenance.FilterConnectorViewModel;
import modules.ModuleRegistry;
import app.wallet.viewmodel.KoinDependency;

public final class AppModules {
    public static final xc.a_2 viewModelModule;

    static {
        viewModelModule = j5.y_2.i(ViewModelModuleDefinition.INSTANCE);
    }

    // Registers the view model factories of this module.
    public static final class ViewModelModuleDefinition extends ob.m_2 implements nb.l_2 {

        public static final ViewModelModuleDefinition INSTANCE = new ViewModelModuleDefinition(1);

        public ViewModelModuleDefinition(int arity) {
            super(arity);
        }

        @Override
        public final Object j(Object receiver) {
            // The receiver must be the module being filled; any other type throws
            // ClassCastException here.
            xc.a_2 registry = (xc.a_2) receiver;
            ob.l_2.f(registry, "$this$module");

            nb.p_2 function2 = ResultsViewModelDefinition.INSTANCE;
            zc.b_2 scopeQualifier = Ac.b_2.e;
            tc.c_2 definitionKind = tc.c_2.Factory;
            // Each definition pairs a view model class with the factory that builds it. The class
            // named here must match the type that factory returns.
            tc.a_2 beanDefinition = new tc.a_2<>(scopeQualifier, ob.w_2.a(ChargerViewModel.class), null, function2, definitionKind);
            registry.a(new vc.a_2<>(beanDefinition));
            tc.a_2 beanDefinition2 = new tc.a_2<>(scopeQualifier, ob.w_2.a(KoinDependency.class), null, SettingsViewModelDefinition.INSTANCE, definitionKind);
            registry.a(new vc.a_2<>(beanDefinition2));
            tc.a_2 beanDefinition3 = new tc.a_2<>(scopeQualifier, ob.w_2.a(FilterConnectorViewModel.class), null, MapViewModelDefinition.INSTANCE, definitionKind);
            // Unlike the first two, this definition is added through
            // ModuleRegistry.registerFactory rather than registry.a.
            ModuleRegistry.registerFactory(beanDefinition3, registry);
            return ab.B_2.a;
        }
    }
}
