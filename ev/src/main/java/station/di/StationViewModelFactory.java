/*
 * A Koin view-model definition that builds an OnBoardingViewModel. It resolves four dependencies
 * from the scope: the auth repository, the station interactor, the biometric API and the app
 * preferences. The parameters are checked for null but are not otherwise used.
 */
package station.di;

import app.charger.repository.AppPreferences;
import app.onboarding.OnBoardingViewModel;
import org.koin.core.scope.Scope;
import charger.info.AuthRepository;
import data.profile.BiometricApi;
import data.profile.StationInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class StationViewModelFactory extends Lambda implements Function2 {

	/**
	 * One stateless instance serves as this definition for every creation.
	 */
	public static final StationViewModelFactory INSTANCE = new StationViewModelFactory(2);

	public StationViewModelFactory(int i10) {
		super(i10);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Scope dependencyScope = (Scope) obj;
		ParametersHolder parametersHolder = (ParametersHolder) obj2;
		Intrinsics.checkNotNullParameter(dependencyScope, "$this$viewModel");
		Intrinsics.checkNotNullParameter(parametersHolder, "it");
		// Each dependency is looked up by class with no qualifier or parameters. Koin throws if
		// any of them is not declared in the loaded modules.
		return new OnBoardingViewModel(
				(AuthRepository) dependencyScope.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null),
				(StationInteractor) dependencyScope.get(Reflection.getOrCreateKotlinClass(StationInteractor.class), null, null),
				(BiometricApi) dependencyScope.get(Reflection.getOrCreateKotlinClass(BiometricApi.class), null, null),
				(AppPreferences) dependencyScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
	}
}
