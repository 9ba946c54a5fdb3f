package app.di;

import app.interceptor.AccessTokenInterceptor;
import app.interceptor.ClientTimeouts;
import Bc.Scope;
import com.google.android.gms.internal.measurement.g0_2;
import Fc.Converter;
import Fc.Retrofit;
import Rb.OkHttpClient;
import network.api.PlaceApi;
import nb.Function2;
import ob.Intrinsics;
import ob.Lambda;
import ob.Reflection;
import yc.a_2;

public final class MapsApiServiceFactory extends Lambda implements Function2 {
    public static final MapsApiServiceFactory INSTANCE = new MapsApiServiceFactory(2);

    @Override // nb.Function2
    public final Object h(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.f(dependencyScope, "$this$single");
        Intrinsics.f((a_2) parameters, "it");
        // A fresh builder is used instead of the scope's OkHttpClient. AuthInterceptor and
        // TokenAuthenticator therefore never apply to these requests.
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        ClientTimeouts.configureTimeouts(httpClientBuilder);
        httpClientBuilder.c.add(new AccessTokenInterceptor());
        // Builder changes must come before this line, because OkHttpClient copies the builder's
        // settings when constructed.
        OkHttpClient httpClient = new OkHttpClient(httpClientBuilder);
        Object converterFactory = dependencyScope.a(null, Reflection.a(Converter.Factory.class), g0_2.e("named_gson_converter"));
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.b = httpClient;
        // Retrofit needs the trailing slash; Places endpoint paths resolve relative to
        // "maps/api/".
        retrofitBuilder.a("https://maps.googleapis.com/maps/api/");
        retrofitBuilder.d.add((Converter.Factory) converterFactory);
        return (PlaceApi) retrofitBuilder.b().b(PlaceApi.class);
    }

    public MapsApiServiceFactory(int arity) {
        super(arity);
    }
}
