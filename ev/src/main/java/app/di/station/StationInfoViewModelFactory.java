/*
 * Koin definition lambda that null-checks its scope and parameters, then builds a new
 * StationInfoViewModel from eight dependencies. Each dependency is resolved from the scope by
 * type, with no qualifier and no parameters. The parameters holder is not read, so callers cannot
 * pass values into the view model through it.
 */
package app.di.station;

import app.charger.repository.LocationHolder;
import app.charger.usecase.ReserveChargerSource;
import app.review.StationUserReviewsSource;
import app.station.viewmodel.StationInfoViewModel;
import app.station2.FavoriteStationByIdUseCase;
import app.station2.SaveFavoriteStationUseCase;
import app.station2.UnSaveFavoriteStationUseCase;
import dorletix.mapper.StationInfoSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.review.ScopedRequestSource;

/**
 * Builds StationInfoViewModel in the StationInfoFragment scope; arguments in constructor order.
 */
public final class StationInfoViewModelFactory extends Lambda implements Function2 {
    public static final StationInfoViewModelFactory INSTANCE = new StationInfoViewModelFactory(2);

    public StationInfoViewModelFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Arguments are resolved left to right: StationInfoSource, StationUserReviewsSource,
        // ScopedRequestSource, LocationHolder, the save, lookup and unsave favorite use cases,
        // then ReserveChargerSource. The first type with no definition makes Scope.get throw, and
        // later types are never resolved. Adding a constructor parameter needs a matching lookup
        // in the same position.
        return new StationInfoViewModel((StationInfoSource) dependencyScope.get(Reflection.getOrCreateKotlinClass(StationInfoSource.class), null, null), (StationUserReviewsSource) dependencyScope.get(Reflection.getOrCreateKotlinClass(StationUserReviewsSource.class), null, null), (ScopedRequestSource) dependencyScope.get(Reflection.getOrCreateKotlinClass(ScopedRequestSource.class), null, null), (LocationHolder) dependencyScope.get(Reflection.getOrCreateKotlinClass(LocationHolder.class), null, null), (SaveFavoriteStationUseCase) dependencyScope.get(Reflection.getOrCreateKotlinClass(SaveFavoriteStationUseCase.class), null, null), (FavoriteStationByIdUseCase) dependencyScope.get(Reflection.getOrCreateKotlinClass(FavoriteStationByIdUseCase.class), null, null), (UnSaveFavoriteStationUseCase) dependencyScope.get(Reflection.getOrCreateKotlinClass(UnSaveFavoriteStationUseCase.class), null, null), (ReserveChargerSource) dependencyScope.get(Reflection.getOrCreateKotlinClass(ReserveChargerSource.class), null, null));
    }
}
