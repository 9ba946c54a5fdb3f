/*
 * Returns a new PlaceDetailMapper on every invoke call, with the argument checks as the only other
 * work.
 */
package app.di;

import org.koin.core.scope.Scope;
import placedetail.PlaceDetailMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds a PlaceDetailMapper with no dependencies. The scope and parameters are only cast, never
 * read.
 */
public final class PlacesDataSourceFactory extends Lambda implements Function2 {
    public static final PlacesDataSourceFactory INSTANCE = new PlacesDataSourceFactory(2);

    @Override // nb.Function2
    public final Object invoke(Object scope, Object parameters) {
        // The cast runs before the check, so a null scope throws NullPointerException naming
        // "$this$factory" and a non-Scope object throws ClassCastException.
        Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        return new PlaceDetailMapper();
    }

    public PlacesDataSourceFactory(int arity) {
        super(arity);
    }
}
