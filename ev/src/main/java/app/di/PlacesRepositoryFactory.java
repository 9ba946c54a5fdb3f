package app.di;

import app.charger.repository.PlacesDataSource;
import Bc.Scope;
import com.google.android.libraries.places.api.net.PlacesClient;
import placedetail.PhotoMapper;
import placedetail.PlaceDetailRepository;
import nb.Function2;
import ob.Intrinsics;
import ob.Lambda;
import ob.Reflection;
import yc.a_2;

/**
 * Builds a PlaceDetailRepository from three scope dependencies: the Places client, the
 * PlacesDataSource and a PhotoMapper.
 */
public final class PlacesRepositoryFactory extends Lambda implements Function2 {
    public static final PlacesRepositoryFactory INSTANCE = new PlacesRepositoryFactory(2);

    @Override // nb.Function2
    public final Object h(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.f(dependencyScope, "$this$factory");
        Intrinsics.f((a_2) parameters, "it");
        Object client = dependencyScope.a(null, Reflection.a(PlacesClient.class), null);
        Object backendDataSource = dependencyScope.a(null, Reflection.a(PlacesDataSource.class), null);
        Object photoMapper = dependencyScope.a(null, Reflection.a(PhotoMapper.class), null);
        // Constructor order is client, data source, mapper. Each cast throws ClassCastException if
        // the scope yields another type.
        return new PlaceDetailRepository((PlacesClient) client, (PlacesDataSource) backendDataSource, (PhotoMapper) photoMapper);
    }

    public PlacesRepositoryFactory(int arity) {
        super(arity);
    }
}
