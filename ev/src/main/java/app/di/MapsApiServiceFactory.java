/*
 * Creates the PlaceApi Retrofit service on an OkHttpClient built here rather than one resolved
 * from the scope. That client gets its timeouts from ClientTimeouts and an AccessTokenInterceptor,
 * and only the named_gson_converter factory is taken from the scope.
 */
package app.di;

import app.interceptor.AccessTokenInterceptor;
import app.interceptor.ClientTimeouts;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.QualifierKt;
import retrofit2.Converter;
import retrofit2.Retrofit;
import okhttp3.OkHttpClient;
import network.api.PlaceApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class MapsApiServiceFactory extends Lambda implements Function2 {
    public static final MapsApiServiceFactory INSTANCE = new MapsApiServiceFactory(2);

    @Override // nb.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // Timeouts are set before the client is built because OkHttpClient copies the builder's
        // settings at construction, so later builder changes would not reach it.
        ClientTimeouts.configureTimeouts(httpClientBuilder);
        httpClientBuilder.addInterceptor(new AccessTokenInterceptor());
        // Because this client is built locally, the authenticator and interceptors attached in
        // HttpClientFactory do not apply to place requests.
        OkHttpClient httpClient = new OkHttpClient(httpClientBuilder);
        Object converterFactory = dependencyScope.get(Reflection.getOrCreateKotlinClass(Converter.Factory.class), QualifierKt.named("named_gson_converter"), null);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(httpClient);
        retrofitBuilder.baseUrl(System.getProperty("ev.placesUrl", "https://maps.googleapis.com/maps/api/"));
        retrofitBuilder.addConverterFactory((Converter.Factory) converterFactory);
        return (PlaceApi) retrofitBuilder.build().create(PlaceApi.class);
    }

    public MapsApiServiceFactory(int arity) {
        super(arity);
    }
}
