package app.di;

import Bc.Scope;
import com.google.android.gms.internal.measurement.g0_2;
import Fc.Converter;
import Fc.Retrofit;
import Rb.OkHttpClient;
import network.api.VehicleApi;
import nb.Function2;
import ob.Intrinsics;
import ob.Lambda;
import ob.Reflection;
import yc.a_2;

/**
 * Creates a VehicleApi through Retrofit, using the OkHttpClient from the scope.
 * SecondApiServiceFactory repeats the same steps for LookupApi.
 */
public final class MainApiServiceFactory extends Lambda implements Function2 {
    public static final MainApiServiceFactory INSTANCE = new MainApiServiceFactory(2);

    @Override // nb.Function2
    public final Object h(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.f(dependencyScope, "$this$single");
        Intrinsics.f((a_2) parameters, "it");
        OkHttpClient httpClient = (OkHttpClient) dependencyScope.a(null, Reflection.a(OkHttpClient.class), null);
        // This converter lookup is the only kind here given a third argument, derived from
        // "named_gson_converter".
        Object converterFactory = dependencyScope.a(null, Reflection.a(Converter.Factory.class), g0_2.e("named_gson_converter"));
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.b = httpClient;
        // Retrofit requires a base URL whose path ends in '/', so keep the trailing slash after
        // "api".
        retrofitBuilder.a("https://api.backend.example/api/");
        retrofitBuilder.d.add((Converter.Factory) converterFactory);
        return (VehicleApi) retrofitBuilder.b().b(VehicleApi.class);
    }

    public MainApiServiceFactory(int arity) {
        super(arity);
    }
}
