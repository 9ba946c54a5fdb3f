/*
 * Builds a PlaceDetailsLoaderImpl from three objects resolved in the calling scope, and it is
 * registered as the Factory for FavoritePlaceStore. Because the kind is Factory, each
 * PlaceDetailViewModel build gets its own loader, while the LocationHolder inside it is the one
 * shared singleton.
 */
package app.di5;

import app.ads.ChargerRemoteGateway;
import app.charger.repository.LocationHolder;
import placedetail.PhotoMapper;
import app.route.sync.PlaceDetailsLoaderImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class FavoritePlaceStoreDefinition extends Lambda implements Function2
{
    /**
     * This is the one shared instance referenced by the FavoritePlaceStore BeanDefinition.
     */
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
    public final Object invoke(final Object o, final Object o1) {
        final Scope dependencyScope = (Scope) o;
        final ParametersHolder moduleDefinition = (ParametersHolder) o1;
        // These checks throw before any lookup if Koin hands in null.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // Three lookups run left to right in argument order: LocationHolder, ChargerRemoteGateway,
        // then PhotoMapper. If any type has no loaded definition, get throws at that point and no
        // loader is built.
        return new PlaceDetailsLoaderImpl((LocationHolder)dependencyScope.get(Reflection.getOrCreateKotlinClass(LocationHolder.class), null, null), (ChargerRemoteGateway)dependencyScope.get(Reflection.getOrCreateKotlinClass(ChargerRemoteGateway.class), null, null), (PhotoMapper)dependencyScope.get(Reflection.getOrCreateKotlinClass(PhotoMapper.class), null, null));
    }
    
    static {
        INSTANCE = new FavoritePlaceStoreDefinition(2);
    }
}
