/*
 * Builds the MediaApi client whenever the Koin scope asks this definition for one. It combines a
 * new OkHttpClient that has shared timeout settings and one interceptor, the converter factory
 * bound under named_gson_converter, and a Retrofit proxy whose base address a system property can
 * override.
 */
package app.di;

import network.api.MediaApi;
import app.interceptor.ClientTimeouts;
import app.interceptor.ImageHeaderTokenInterceptor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class DeveloperApiModule extends Lambda implements Function2 {

    public static final DeveloperApiModule INSTANCE = new DeveloperApiModule(2);

    public DeveloperApiModule(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        // Timeouts come from ClientTimeouts instead of being set inline as in the news client.
        ClientTimeouts.configureTimeouts(okHttpBuilder);
        okHttpBuilder.addInterceptor(new ImageHeaderTokenInterceptor());
        OkHttpClient okHttp = new OkHttpClient(okHttpBuilder);

        // This is the same lookup as for NewsApi, so both clients decode with whatever factory is
        // bound under this name.
        Converter.Factory converterFactory = (Converter.Factory) single.get(Reflection.getOrCreateKotlinClass(Converter.Factory.class), QualifierKt.named("named_gson_converter"),
                null);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(okHttp);
        // Setting the ev.apiUrl system property points the client at another server, and the value
        // must end in a slash or Retrofit rejects it.
        retrofitBuilder.baseUrl(System.getProperty("ev.apiUrl", "https://developers.example/api/"));
        retrofitBuilder.addConverterFactory(converterFactory);
        return (MediaApi) retrofitBuilder.build().create(MediaApi.class);
    }
}
