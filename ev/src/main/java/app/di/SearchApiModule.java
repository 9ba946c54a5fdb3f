/*
 * Builds a SearchApi proxy whose requests go through an OkHttpClient made here, with shared
 * timeouts and a JWT interceptor. The Gson converter factory still comes from the Koin scope under
 * its name.
 */
package app.di;

import network.api.SearchApi;
import app.interceptor.ClientTimeouts;
import app.interceptor.JwtAuthInterceptor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Owns a dedicated client, so the JWT auth interceptor is attached only to SearchApi calls and not
 * to the shared client.
 */
public final class SearchApiModule extends Lambda implements Function2 {

    public static final SearchApiModule INSTANCE = new SearchApiModule(2);

    public SearchApiModule(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // Parameters go unused; the scope is consulted only for the converter.
        Scope single = (Scope) receiver;
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        // Timeouts come from ClientTimeouts, the same helper DeveloperApiModule uses.
        ClientTimeouts.configureTimeouts(okHttpBuilder);
        // It is the only interceptor this client gets, so calls on other APIs do not pass through
        // it.
        okHttpBuilder.addInterceptor(new JwtAuthInterceptor());
        // A new client is built on every invoke, so separate resolutions do not share one
        // instance.
        OkHttpClient okHttp = new OkHttpClient(okHttpBuilder);

        Converter.Factory converterFactory = (Converter.Factory) single.get(Reflection.getOrCreateKotlinClass(Converter.Factory.class), QualifierKt.named("named_gson_converter"),
                null);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(okHttp);
        // The ev.apiUrl system property overrides the default, and Retrofit requires a trailing
        // slash.
        retrofitBuilder.baseUrl(System.getProperty("ev.apiUrl", "https://developers.example/api/"));
        retrofitBuilder.addConverterFactory(converterFactory);
        return (SearchApi) retrofitBuilder.build().create(SearchApi.class);
    }
}
