/*
 * Creates a ChargerTypeViewModel with no dependencies; the scope and parameters are only
 * null-checked, never read, so any parameters a caller passes are ignored.
 */
package app.di4;

import org.koin.core.scope.Scope;
import com.cytalor.presenter.feedback.selector.charger.ChargerTypeViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

public final class ChargerFeedbackViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared instance; the 2 passed to Lambda is the arity, matching the two arguments of invoke.
     */
    public static final ChargerFeedbackViewModelDefinition INSTANCE = new ChargerFeedbackViewModelDefinition(2);

    public ChargerFeedbackViewModelDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChargerTypeViewModel();
    }
}
