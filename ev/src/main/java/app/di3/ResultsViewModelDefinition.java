package app.di3;

import app.charger.ChargerViewModel;
import app.charger.repository.AppPreferences;
import app.charger.usecase.ReserveChargerSource;
import app.charger.usecase.SessionUseCase;
import app.viewstate.ViewStateStore;

public final class ResultsViewModelDefinition extends ob.m_2 implements nb.p_2 {

    public static final ResultsViewModelDefinition INSTANCE = new ResultsViewModelDefinition(2);

    public ResultsViewModelDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        Bc.c_2 dependencyScope = (Bc.c_2) receiver;
        ob.l_2.f(dependencyScope, "$this$viewModel");
        ob.l_2.f((yc.a_2) parameters, "it");
        // A new ChargerViewModel is built on each call. Its four dependencies are resolved from
        // the scope by class, with no qualifier, and the argument order must match the
        // ChargerViewModel constructor.
        return new ChargerViewModel(
                (ReserveChargerSource) dependencyScope.a(null, ob.w_2.a(ReserveChargerSource.class), null),
                (SessionUseCase) dependencyScope.a(null, ob.w_2.a(SessionUseCase.class), null),
                (ViewStateStore) dependencyScope.a(null, ob.w_2.a(ViewStateStore.class), null),
                (AppPreferences) dependencyScope.a(null, ob.w_2.a(AppPreferences.class), null));
    }
}
