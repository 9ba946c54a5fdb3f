package app.di5;

import app.data.WaypointList;
import java.util.ArrayList;

public final class RouteCacheDefinition extends ob.m_2 implements nb.p_2
{
    public static final RouteCacheDefinition INSTANCE;
    
    public RouteCacheDefinition(final int n) {
        super(n);
    }
    
    @Override
    public final Object h(final Object o, final Object o1) {
        final Bc.c_2 dependencyScope = (Bc.c_2) o;
        final yc.a_2 moduleDefinition = (yc.a_2) o1;
        ob.l_2.f(dependencyScope, "$this$single");
        ob.l_2.f(moduleDefinition, "it");
        final WaypointList list = new WaypointList();
        // The list starts empty but non-null. As the Singleton under WaypointRepository, this one
        // list is shared by every consumer.
        list.items = new ArrayList<>();
        return list;
    }
    
    static {
        INSTANCE = new RouteCacheDefinition(2);
    }
}
