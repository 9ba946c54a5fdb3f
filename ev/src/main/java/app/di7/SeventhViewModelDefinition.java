package app.di7;

import app.news.NewsReadState;
import app.notification.mapper.FlagProvider;
import app.notification.mapper.Saver;
import app.viewstate.ViewStateStore;

/**
 * Bound to NewsReadState with the Factory kind. Saver resolves to SaverImpl, FlagProvider resolves
 * to the NewsPagingSource built by FirstFactoryDefinition, and ViewStateStore must be resolvable
 * from the scope.
 */
public final class SeventhViewModelDefinition extends ob.m_2 implements nb.p_2 {
    public static final SeventhViewModelDefinition INSTANCE = new SeventhViewModelDefinition(2);

    @Override
    public final Object h(Object obj, Object obj2) {
        Bc.c_2 dependencyScope = (Bc.c_2) obj;
        yc.a_2 parameters = (yc.a_2) obj2;
        ob.l_2.f(dependencyScope, "$this$viewModel");
        ob.l_2.f(parameters, "it");
        ViewStateStore obj3 = (ViewStateStore) dependencyScope.a(null, ob.w_2.a(ViewStateStore.class), null);
        Saver obj4 = (Saver) dependencyScope.a(null, ob.w_2.a(Saver.class), null);
        return new NewsReadState(obj3, obj4, (FlagProvider) dependencyScope.a(null, ob.w_2.a(FlagProvider.class), null));
    }

    public SeventhViewModelDefinition(int arity) {
        super(arity);
    }
}
