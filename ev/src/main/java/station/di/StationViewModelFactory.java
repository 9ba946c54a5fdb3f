package station.di;

import app.charger.repository.AppPreferences;
import app.onboarding.OnBoardingViewModel;
import Bc.Scope;
import charger.info.StationRepository;
import data.profile.BiometricApi;
import data.profile.StationInteractor;
import nb.Function2;
import ob.Intrinsics;
import ob.Lambda;
import ob.Reflection;
import yc.ParametersHolder;

/**
 * Builds an OnBoardingViewModel from four scope lookups. The 2 passed up matches the two arguments
 * invoke takes: the scope and the parameter holder.
 */
public final class StationViewModelFactory extends Lambda implements Function2 {

	public static final StationViewModelFactory INSTANCE = new StationViewModelFactory(2);

	public StationViewModelFactory(int i10) {
		super(i10);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Scope dependencyScope = (Scope) obj;
		ParametersHolder parametersHolder = (ParametersHolder) obj2;
		Intrinsics.f(dependencyScope, "$this$viewModel");
		Intrinsics.f(parametersHolder, "it");
		// Arguments are positional and must follow OnBoardingViewModel's constructor order. A new
		// instance is built on every call.
		return new OnBoardingViewModel(
				(StationRepository) dependencyScope.a(null, Reflection.a(StationRepository.class), null),
				(StationInteractor) dependencyScope.a(null, Reflection.a(StationInteractor.class), null),
				(BiometricApi) dependencyScope.a(null, Reflection.a(BiometricApi.class), null),
				(AppPreferences) dependencyScope.a(null, Reflection.a(AppPreferences.class), null));
	}
}
