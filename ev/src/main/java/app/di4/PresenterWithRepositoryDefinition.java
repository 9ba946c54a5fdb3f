/*
 * Creates a ChargerSearchViewModel from a StationSource and a StationRepository resolved through
 * the scope, so each call gets its own view model. Parameters supplied at the call site are
 * ignored after their null check.
 */
package app.di4;

import org.koin.core.scope.Scope;
import app.search.ChargerSearchViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.review.StationSource;
import app.station.StationRepository;
import org.koin.core.parameter.ParametersHolder;

public final class PresenterWithRepositoryDefinition extends Lambda implements Function2 {
    public static final PresenterWithRepositoryDefinition INSTANCE = new PresenterWithRepositoryDefinition(2);

    public PresenterWithRepositoryDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // StationSource is requested before StationRepository because arguments evaluate left to
        // right; a failure in the first lookup leaves the second untouched.
        return new ChargerSearchViewModel((StationSource) viewModel.get(Reflection.getOrCreateKotlinClass(StationSource.class), null, null), (StationRepository) viewModel.get(Reflection.getOrCreateKotlinClass(StationRepository.class), null, null));
    }
}
