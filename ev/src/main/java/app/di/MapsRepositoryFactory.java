package app.di;

import app.charger.repository.PlacesDataSourceImpl;
import Bc.Scope;
import network.api.PlaceApi;
import nb.Function2;
import ob.Intrinsics;
import ob.Lambda;
import ob.Reflection;
import yc.a_2;

/**
 * Builds a PlacesDataSourceImpl around the scope's PlaceApi. PlaceApi is the type
 * MapsApiServiceFactory creates against the Maps base URL.
 */
public final class MapsRepositoryFactory extends Lambda implements Function2 {
    public static final MapsRepositoryFactory INSTANCE = new MapsRepositoryFactory(2);

    @Override // nb.Function2
    public final Object h(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.f(dependencyScope, "$this$factory");
        Intrinsics.f((a_2) parameters, "it");
        Object placeApi = dependencyScope.a(null, Reflection.a(PlaceApi.class), null);
        return new PlacesDataSourceImpl((PlaceApi) placeApi);
    }

    public MapsRepositoryFactory(int arity) {
        super(arity);
    }
}
