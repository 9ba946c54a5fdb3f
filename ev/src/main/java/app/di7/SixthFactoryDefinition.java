package app.di7;

import app.ads.LookupGateway;
import app.notification.mapper.ArticleDetailLoader;

/**
 * Bound to the Loader key in AppModule. It resolves only LookupGateway, which must be resolvable
 * from the scope.
 */
public final class SixthFactoryDefinition extends ob.m_2 implements nb.p_2 {
    public static final SixthFactoryDefinition INSTANCE = new SixthFactoryDefinition(2);

    @Override
    public final Object h(Object obj, Object obj2) {
        Bc.c_2 dependencyScope = (Bc.c_2) obj;
        yc.a_2 parameters = (yc.a_2) obj2;
        ob.l_2.f(dependencyScope, "$this$factory");
        ob.l_2.f(parameters, "it");
        return new ArticleDetailLoader((LookupGateway) dependencyScope.a(null, ob.w_2.a(LookupGateway.class), null));
    }

    public SixthFactoryDefinition(int arity) {
        super(arity);
    }
}
