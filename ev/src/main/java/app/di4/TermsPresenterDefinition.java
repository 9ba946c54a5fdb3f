/*
 * Each invoke returns a newly built TermViewModel holding the scope's TermUseCase; any
 * ParametersHolder contents are ignored after the null check.
 */
package app.di4;

import org.koin.core.scope.Scope;
import com.cytalor.presenter.setting.term.TermViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import sessiondata.TermsLoader;
import usecase.TermUseCase;
import org.koin.core.parameter.ParametersHolder;

/**
 * Stateless two-argument function returning a new TermViewModel, built from the Scope's result for
 * the TermUseCase class.
 */
public final class TermsPresenterDefinition extends Lambda implements Function2 {
    /**
     * Shared instance with arity 2, the number of arguments invoke accepts.
     */
    public static final TermsPresenterDefinition INSTANCE = new TermsPresenterDefinition(2);

    public TermsPresenterDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution uses the default TermUseCase binding with no parameters; Koin throws when it
        // is missing, and no view model is created.
        return new TermViewModel((TermUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(TermUseCase.class), null, null));
    }
}
