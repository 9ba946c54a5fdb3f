/*
 * Creates an IssueTypeViewModel around the IssueTypeMapper the scope resolves, producing a new
 * view model on each invoke.
 */
package app.di4;

import org.koin.core.scope.Scope;
import issuetype.IssueTypeViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import issuetype.IssueTypeMapper;
import org.koin.core.parameter.ParametersHolder;

public final class SingleUseCaseViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared stateless instance; the arity 2 given to Lambda matches the scope and parameters
     * arguments of invoke.
     */
    public static final SingleUseCaseViewModelDefinition INSTANCE = new SingleUseCaseViewModelDefinition(2);

    public SingleUseCaseViewModelDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the unqualified IssueTypeMapper binding is matched; if none exists, Koin throws and
        // nothing is returned.
        return new IssueTypeViewModel((IssueTypeMapper) viewModel.get(Reflection.getOrCreateKotlinClass(IssueTypeMapper.class), null, null));
    }
}
