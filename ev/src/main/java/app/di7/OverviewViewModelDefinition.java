package app.di7;

import app.notification.mapper.FlagProvider2;
import app.notification.mapper.Trigger;
import app.notification.mapper.Updater;
import app.notification.presenter.NotificationViewModel;
import app.viewstate.ViewStateStore;

/**
 * Builds NotificationViewModel for the NotificationViewModel key in AppModule. Its four
 * collaborators are looked up by type from the scope, so each must be registered there or be
 * resolvable from it.
 */
public final class OverviewViewModelDefinition extends ob.m_2 implements nb.p_2 {
    public static final OverviewViewModelDefinition INSTANCE = new OverviewViewModelDefinition(2);

    /**
     * The parameters argument is passed to ob.l_2.f but never feeds into the built object.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        Bc.c_2 dependencyScope = (Bc.c_2) obj;
        yc.a_2 parameters = (yc.a_2) obj2;
        ob.l_2.f(dependencyScope, "$this$viewModel");
        ob.l_2.f(parameters, "it");
        ViewStateStore obj3 = (ViewStateStore) dependencyScope.a(null, ob.w_2.a(ViewStateStore.class), null);
        Updater obj4 = (Updater) dependencyScope.a(null, ob.w_2.a(Updater.class), null);
        return new NotificationViewModel(obj3, obj4, (Trigger) dependencyScope.a(null, ob.w_2.a(Trigger.class), null), (FlagProvider2) dependencyScope.a(null, ob.w_2.a(FlagProvider2.class), null));
    }

    /**
     * The 2 passed as arity matches the two arguments h takes.
     */
    public OverviewViewModelDefinition(int arity) {
        super(arity);
    }
}
