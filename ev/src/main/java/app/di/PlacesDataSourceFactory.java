package app.di;

import Bc.Scope;
import placedetail.PlaceDetailMapper;
import nb.Function2;
import ob.Intrinsics;
import ob.Lambda;
import yc.a_2;

/**
 * Builds a PlaceDetailMapper with no dependencies. The scope and parameters are only cast, never
 * read.
 */
public final class PlacesDataSourceFactory extends Lambda implements Function2 {
    public static final PlacesDataSourceFactory INSTANCE = new PlacesDataSourceFactory(2);

    @Override // nb.Function2
    public final Object h(Object scope, Object parameters) {
        Intrinsics.f((Scope) scope, "$this$factory");
        Intrinsics.f((a_2) parameters, "it");
        return new PlaceDetailMapper();
    }

    public PlacesDataSourceFactory(int arity) {
        super(arity);
    }
}
