/*
 * Each invoke yields a fresh StationViewModel backed by the StationDataSource the scope supplies.
 * The ParametersHolder is null-checked but carries no data into the view model.
 */
package app.di4;

import app.feedback.StationViewModel;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import sessiondata.StationDataSource;
import org.koin.core.parameter.ParametersHolder;

/**
 * Stateless two-argument function returning a new StationViewModel, built from the Scope's result
 * for the StationDataSource class.
 */
public final class SingleUseCaseViewModelDefinitionAlt extends Lambda implements Function2 {
    public static final SingleUseCaseViewModelDefinitionAlt INSTANCE = new SingleUseCaseViewModelDefinitionAlt(2);

    public SingleUseCaseViewModelDefinitionAlt(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        // The label names the receiver, so a null scope produces an exception message that
        // identifies it.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // get with a null qualifier and null parameters returns the default StationDataSource
        // binding, and throws if there is none.
        return new StationViewModel((StationDataSource) viewModel.get(Reflection.getOrCreateKotlinClass(StationDataSource.class), null, null));
    }
}
