package station.di;

import ab.Unit;
import Ac.ScopeRegistry;
import app.di.registry.ModuleRegistry;
import app.onboarding.OnBoardingViewModel;
import nb.Function1;
import ob.Intrinsics;
import ob.Lambda;
import ob.Reflection;
import tc.BeanDefinition;
import tc.Kind;
import app.registry.Module;

/**
 * Module body that registers OnBoardingViewModel with Kind.Factory. Each request runs
 * StationViewModelFactory, which constructs a new view model every time.
 */
public final class StationModuleDefinition extends Lambda implements Function1 {

	public static final StationModuleDefinition INSTANCE = new StationModuleDefinition(1);

	public StationModuleDefinition(int i10) {
		super(i10);
	}

	@Override
	public final Object invoke(Object obj) {
		Module module = (Module) obj;
		Intrinsics.f(module, "$this$module");
		ModuleRegistry.registerFactory(
				new BeanDefinition(ScopeRegistry.e, Reflection.a(OnBoardingViewModel.class), null,
						StationViewModelFactory.INSTANCE, Kind.Factory),
				module);
		return Unit.a;
	}
}
