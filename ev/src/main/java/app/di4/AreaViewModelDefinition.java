/*
 * Builds one of four view model types, chosen by the variant fixed at construction: 0 gives
 * NewsHostViewModel, 1 StatusViewModel, 2 VehicleDetailsCoordinator, and any other value
 * MyCarViewModel. Only the last two take dependencies, and they resolve them from the Scope passed
 * in, so which instances they get depends on the scope that runs the definition.
 */
package app.di4;

import biometric.BiometricRepository;
import car.CarRepositoryState;
import kotlin.jvm.internal.Reflection;
import vehicle.MyCarListRepository;
import address.data.VehicleDetailsApi;
import app.vehicle.VehicleDetailsCoordinator;
import com.zalvabex.presenter.mycar.MyCarViewModel;
import notifications.NewsHostViewModel;
import app.status.StatusViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the profile / settings / messages / my-car view models; which is chosen by the variant given to the
 * constructor.
 */
public final class AreaViewModelDefinition extends Lambda implements Function2 {
    /**
     * Fixed for the life of the instance; ProfileSettingsModule makes a separate instance for each
     * of 0 to 3 and registers each under the class that variant returns.
     */
    public final int variant;

    public AreaViewModelDefinition(int variant) {
        super(2);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        // Both arguments must be non-null even for variants that ignore them; the ParametersHolder
        // is never read.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Any value other than 0, 1 and 2, including 3 and negatives, falls to the default branch.
        switch (this.variant) {
            case 0:
                return new NewsHostViewModel();
            case 1:
                return new StatusViewModel();
            case 2:
                // The car brand selector's view model (CarBandFragment): BiometricRepository, VehicleDetailsApi and CarRepositoryState.
                return new VehicleDetailsCoordinator((BiometricRepository) viewModel.get(Reflection.getOrCreateKotlinClass(BiometricRepository.class), null, null), (VehicleDetailsApi) viewModel.get(Reflection.getOrCreateKotlinClass(VehicleDetailsApi.class), null, null), (CarRepositoryState) viewModel.get(Reflection.getOrCreateKotlinClass(CarRepositoryState.class), null, null));
            default:
                // MyCarListRepository, CarRepositoryState and BiometricRepository, matching the constructor.
                return new MyCarViewModel((MyCarListRepository) viewModel.get(Reflection.getOrCreateKotlinClass(MyCarListRepository.class), null, null), (CarRepositoryState) viewModel.get(Reflection.getOrCreateKotlinClass(CarRepositoryState.class), null, null), (BiometricRepository) viewModel.get(Reflection.getOrCreateKotlinClass(BiometricRepository.class), null, null));
        }
    }
}
