package app.di4;

import org.koin.core.scope.Scope;
import com.cytalor.presenter.setting.term.TermViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import sessiondata.TermsLoader;
import yc.a_2;

/**
 * Stateless two-argument function returning a new TermViewModel, built from the Scope's result for
 * the TermsLoader class.
 */
public final class TermsPresenterDefinition extends Lambda implements Function2 {
    public static final TermsPresenterDefinition INSTANCE = new TermsPresenterDefinition(2);

    public TermsPresenterDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        a_2 it = (a_2) obj2;
        // Throws if either argument is null; the quoted string names the parameter in that error.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TermViewModel((TermsLoader) viewModel.a(null, Reflection.getOrCreateKotlinClass(TermsLoader.class), null));
    }
}
