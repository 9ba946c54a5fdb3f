package app.di7;

import app.viewmodel.EmptyViewModel;

/**
 * Builds EmptyViewModel with no lookups. Neither the scope nor the parameters feed into it.
 */
public final class EmptyViewModelDefinition extends ob.m_2 implements nb.p_2 {
    public static final EmptyViewModelDefinition INSTANCE = new EmptyViewModelDefinition(2);

    @Override
    public final Object h(Object obj, Object obj2) {
        Bc.c_2 dependencyScope = (Bc.c_2) obj;
        yc.a_2 parameters = (yc.a_2) obj2;
        ob.l_2.f(dependencyScope, "$this$viewModel");
        ob.l_2.f(parameters, "it");
        return new EmptyViewModel();
    }

    public EmptyViewModelDefinition(int arity) {
        super(arity);
    }
}
