package app.di5;

import app.ads.ChargerRemoteGateway;
import app.charger.repository.LocationHolder;
import app.local.FavoriteLocalStore;
import app.route.sync.FavoritePlaceStoreImpl;

public final class FavoritePlaceStoreDefinition extends ob.m_2 implements nb.p_2
{
    public static final FavoritePlaceStoreDefinition INSTANCE;
    
    public FavoritePlaceStoreDefinition(final int n) {
        super(n);
    }
    
    /**
     * This is registered as a Factory and consumed by PlaceDetailViewModel. LocationHolder is the
     * shared singleton; ChargerRemoteGateway and FavoriteLocalStore have no definition in this
     * module.
     */
    @Override
    public final Object h(final Object o, final Object o1) {
        final Bc.c_2 dependencyScope = (Bc.c_2) o;
        final yc.a_2 moduleDefinition = (yc.a_2) o1;
        ob.l_2.f(dependencyScope, "$this$factory");
        ob.l_2.f(moduleDefinition, "it");
        return new FavoritePlaceStoreImpl((LocationHolder)dependencyScope.a(null, ob.w_2.a(LocationHolder.class), null), (ChargerRemoteGateway)dependencyScope.a(null, ob.w_2.a(ChargerRemoteGateway.class), null), (FavoriteLocalStore)dependencyScope.a(null, ob.w_2.a(FavoriteLocalStore.class), null));
    }
    
    static {
        INSTANCE = new FavoritePlaceStoreDefinition(2);
    }
}
