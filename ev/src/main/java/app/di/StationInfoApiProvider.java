/*
 * Produces the StationInfoApi Retrofit service on a dedicated OkHttpClient. Timeouts come from
 * ClientTimeouts and a JwtAuthInterceptor is attached, then the client is built and handed to
 * Retrofit together with the scope's "named_gson_converter" factory and a base URL from the
 * ev.apiUrl system property. Only the converter factory comes from Koin; each invoke builds a
 * fresh client.
 */
package app.di;

import app.interceptor.ClientTimeouts;
import app.interceptor.JwtAuthInterceptor;
import org.koin.core.parameter.ParametersHolder;
import app.secret.PlainSecret;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.api.StationInfoApi;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class StationInfoApiProvider extends Lambda implements Function2 {
    public static final StationInfoApiProvider INSTANCE = new StationInfoApiProvider(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // This API gets its own client instead of the shared one
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // Timeouts must be set on the builder before build(), because a built OkHttpClient cannot
        // be changed afterwards.
        ClientTimeouts.configureTimeouts(httpClientBuilder);
        JwtAuthInterceptor jwtAuthInterceptor = new JwtAuthInterceptor();
        // Registered as an application interceptor, so it runs once per call rather than once per
        // network attempt or redirect.
        httpClientBuilder.interceptors().add(jwtAuthInterceptor);
        OkHttpClient httpClient = httpClientBuilder.build();
        StringQualifier converterQualifier = QualifierKt.named("named_gson_converter");
        // The qualifier has to match the converter factory's registered name, or this lookup finds
        // no definition.
        Converter.Factory converterFactory = (Converter.Factory) dependencyScope.get(Reflection.getOrCreateKotlinClass(Converter.Factory.class), converterQualifier, null);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(httpClient);
        // Whether it is the default or comes from ev.apiUrl, Retrofit requires the base URL to end
        // in "/".
        retrofitBuilder.baseUrl(System.getProperty("ev.apiUrl", "https://developers.example/api/"));
        retrofitBuilder.addConverterFactory(converterFactory);
        return retrofitBuilder.build().create(StationInfoApi.class);
    }

    public StationInfoApiProvider(int arity) {
        super(arity);
    }
}
