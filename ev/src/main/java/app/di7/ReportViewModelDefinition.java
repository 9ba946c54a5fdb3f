package app.di7;

import app.news.detail.NewsDetailViewModel;
import app.notification.mapper.Loader;

/**
 * Registered under NewsDetailViewModel in AppModule. The one Loader it resolves is bound there to
 * ArticleDetailLoader by SixthFactoryDefinition.
 */
public final class ReportViewModelDefinition extends ob.m_2 implements nb.p_2 {
    public static final ReportViewModelDefinition INSTANCE = new ReportViewModelDefinition(2);

    @Override
    public final Object h(Object obj, Object obj2) {
        Bc.c_2 dependencyScope = (Bc.c_2) obj;
        yc.a_2 parameters = (yc.a_2) obj2;
        ob.l_2.f(dependencyScope, "$this$viewModel");
        ob.l_2.f(parameters, "it");
        return new NewsDetailViewModel((Loader) dependencyScope.a(null, ob.w_2.a(Loader.class), null));
    }

    public ReportViewModelDefinition(int arity) {
        super(arity);
    }
}
