/*
 * Builds the singleton api.auth.OAuthApi Retrofit service for the dependency container. invoke
 * receives the resolving Scope and the parameters. It builds an OkHttp client with timeouts and an
 * access-token interceptor, takes the named Gson converter factory from the scope, and binds the
 * service to the base URL.
 */
package app.di2;

import api.auth.OAuthApi;

import app.interceptor.AccessTokenInterceptor;
import app.interceptor.ClientTimeouts;

import org.koin.core.scope.Scope;

import org.koin.core.qualifier.QualifierKt;

import retrofit2.Converter;
import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

public final class ApiServiceDefinition extends Lambda implements Function2 {
    /**
     * Shared instance; arity 2 matches the (Scope, ParametersHolder) pair the container passes to
     * invoke.
     */
    public static final ApiServiceDefinition INSTANCE = new ApiServiceDefinition(2);

    public ApiServiceDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        ClientTimeouts.configureTimeouts(httpClientBuilder);
        httpClientBuilder.interceptors().add(new AccessTokenInterceptor());
        OkHttpClient httpClient = httpClientBuilder.build();
        // Looked up by the exact name "named_gson_converter", so a Converter.Factory with that
        // qualifier must be defined in a loaded module or resolution fails.
        Converter.Factory converterFactory = (Converter.Factory) dependencyScope.get(Reflection.getOrCreateKotlinClass(Converter.Factory.class), QualifierKt.named("named_gson_converter"), null);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(httpClient);
        // The system property ev.oauthUrl overrides the default URL; Retrofit requires the base
        // URL to end in "/".
        retrofitBuilder.baseUrl(System.getProperty("ev.oauthUrl", "https://service.example/api/"));
        retrofitBuilder.addConverterFactory(converterFactory);
        return retrofitBuilder.build().create(OAuthApi.class);
    }
}
