/*
 * Produces a new PlacesDataSourceImpl per invoke call, fed by a single scope lookup of PlaceApi;
 * the lambda keeps no state.
 */
package app.di;

import app.charger.repository.PlacesDataSourceImpl;
import org.koin.core.scope.Scope;
import network.api.PlaceApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds a PlacesDataSourceImpl around the scope's PlaceApi. PlaceApi is the type
 * MapsApiServiceFactory creates against the Maps base URL.
 */
public final class MapsRepositoryFactory extends Lambda implements Function2 {
    public static final MapsRepositoryFactory INSTANCE = new MapsRepositoryFactory(2);

    @Override // nb.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        // A null argument passes the cast and throws NullPointerException here, while a non-null
        // object of the wrong type throws ClassCastException at the cast.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // Unqualified lookup; the object is cast to PlaceApi only when handed to the constructor
        // below.
        Object placeApi = dependencyScope.get(Reflection.getOrCreateKotlinClass(PlaceApi.class), null, null);
        return new PlacesDataSourceImpl((PlaceApi) placeApi);
    }

    public MapsRepositoryFactory(int arity) {
        super(arity);
    }
}
