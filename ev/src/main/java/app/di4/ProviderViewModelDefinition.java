/*
 * Returns a new GenderSelectorViewModel holding the GenderLookup the scope resolves; call-site
 * parameters are null-checked and otherwise ignored.
 */
package app.di4;

import org.koin.core.scope.Scope;
import lookup.gender.GenderLookup;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import gender.GenderSelectorViewModel;
import org.koin.core.parameter.ParametersHolder;

public final class ProviderViewModelDefinition extends Lambda implements Function2 {
    public static final ProviderViewModelDefinition INSTANCE = new ProviderViewModelDefinition(2);

    public ProviderViewModelDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Null qualifier and null parameters ask for the default GenderLookup binding; if none
        // exists, Koin throws and no view model is returned.
        return new GenderSelectorViewModel((GenderLookup) viewModel.get(Reflection.getOrCreateKotlinClass(GenderLookup.class), null, null));
    }
}
