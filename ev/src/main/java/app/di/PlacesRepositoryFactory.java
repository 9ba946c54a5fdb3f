/*
 * Assembles a PlaceDetailRepository from three scope lookups: the PlacesClient, the
 * PlacesDataSource and a PhotoMapper. Each call creates a new repository object, while whether the
 * three collaborators are shared depends on how the scope defines them.
 */
package app.di;

import app.charger.repository.PlacesDataSource;
import org.koin.core.scope.Scope;
import com.google.android.libraries.places.api.net.PlacesClient;
import placedetail.PhotoMapper;
import placedetail.PlaceDetailRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class PlacesRepositoryFactory extends Lambda implements Function2 {
    public static final PlacesRepositoryFactory INSTANCE = new PlacesRepositoryFactory(2);

    @Override // nb.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // The lookups run in order, so a failure resolving the client stops the factory before the
        // data source or mapper is resolved.
        Object client = dependencyScope.get(Reflection.getOrCreateKotlinClass(PlacesClient.class), null, null);
        Object backendDataSource = dependencyScope.get(Reflection.getOrCreateKotlinClass(PlacesDataSource.class), null, null);
        Object photoMapper = dependencyScope.get(Reflection.getOrCreateKotlinClass(PhotoMapper.class), null, null);
        // The constructor takes client, data source and mapper in that order, and each cast fails
        // at runtime if a lookup returns another type.
        return new PlaceDetailRepository((PlacesClient) client, (PlacesDataSource) backendDataSource, (PhotoMapper) photoMapper);
    }

    public PlacesRepositoryFactory(int arity) {
        super(arity);
    }
}
