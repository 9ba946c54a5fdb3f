/*
 * Builds the NewsApi client whenever the Koin scope asks this definition for one. Each call
 * assembles a new OkHttpClient with fixed timeouts and two interceptors, fetches the converter
 * factory bound under the qualifier named_gson_converter from the same scope, and turns a Retrofit
 * instance into a NewsApi proxy.
 */
package app.di;

import java.util.concurrent.TimeUnit;

import network.api.NewsApi;
import app.interceptor.AppHeaderInterceptor;
import app.interceptor.TimeoutInterceptor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ContentsApiModule extends Lambda implements Function2 {

    public static final ContentsApiModule INSTANCE = new ContentsApiModule(2);

    public ContentsApiModule(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        // All three timeouts are 10 seconds, so a connect, read or write that stalls longer fails
        // with an exception.
        okHttpBuilder.readTimeout(10L, TimeUnit.SECONDS);
        okHttpBuilder.writeTimeout(10L, TimeUnit.SECONDS);
        okHttpBuilder.connectTimeout(10L, TimeUnit.SECONDS);
        // Application interceptors run in the order they are added, so TimeoutInterceptor sees
        // each request before AppHeaderInterceptor.
        okHttpBuilder.addInterceptor(new TimeoutInterceptor());
        okHttpBuilder.addInterceptor(new AppHeaderInterceptor());
        OkHttpClient okHttp = new OkHttpClient(okHttpBuilder);

        // The null third argument passes no definition parameters, and the lookup fails if no
        // factory is bound under this qualifier.
        Converter.Factory converterFactory = (Converter.Factory) single.get(Reflection.getOrCreateKotlinClass(Converter.Factory.class), QualifierKt.named("named_gson_converter"),
                null);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(okHttp);
        // The system property overrides the built-in base address, and Retrofit rejects a base URL
        // whose path does not end in a slash.
        retrofitBuilder.baseUrl(System.getProperty("ev.newsUrl", "https://api.example/contents3/"));
        retrofitBuilder.addConverterFactory(converterFactory);
        return (NewsApi) retrofitBuilder.build().create(NewsApi.class);
    }
}
