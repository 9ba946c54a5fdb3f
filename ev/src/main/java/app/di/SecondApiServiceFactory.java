package app.di;

import Bc.Scope;
import com.google.android.gms.internal.measurement.g0_2;
import Fc.Converter;
import Fc.Retrofit;
import Rb.OkHttpClient;
import network.api.LookupApi;
import nb.Function2;
import ob.Intrinsics;
import ob.Lambda;
import ob.Reflection;
import yc.a_2;

/**
 * Uses the same client, converter and base URL as MainApiServiceFactory but creates LookupApi.
 * Editing one factory leaves the other unchanged.
 */
public final class SecondApiServiceFactory extends Lambda implements Function2 {
    public static final SecondApiServiceFactory INSTANCE = new SecondApiServiceFactory(2);

    @Override // nb.Function2
    public final Object h(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.f(dependencyScope, "$this$single");
        Intrinsics.f((a_2) parameters, "it");
        OkHttpClient httpClient = (OkHttpClient) dependencyScope.a(null, Reflection.a(OkHttpClient.class), null);
        Object converterFactory = dependencyScope.a(null, Reflection.a(Converter.Factory.class), g0_2.e("named_gson_converter"));
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.b = httpClient;
        // Retrofit rejects a base URL whose path lacks a trailing '/', so the slash after "api"
        // must stay.
        retrofitBuilder.a("https://api.backend.example/api/");
        retrofitBuilder.d.add((Converter.Factory) converterFactory);
        return (LookupApi) retrofitBuilder.b().b(LookupApi.class);
    }

    public SecondApiServiceFactory(int arity) {
        super(arity);
    }
}
