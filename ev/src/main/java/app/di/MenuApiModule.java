/*
 * Produces an AccountApi Retrofit proxy from the Koin scope given as receiver, using the
 * OkHttpClient bound by type, the converter factory bound by name, and a base URL from a system
 * property.
 */
package app.di;

import network.api.AccountApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * AccountApi is built with no interceptors of its own, on the client resolved by type and the
 * qualified converter.
 */
public final class MenuApiModule extends Lambda implements Function2 {

    public static final MenuApiModule INSTANCE = new MenuApiModule(2);

    public MenuApiModule(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // The parameters argument is never consulted.
        Scope single = (Scope) receiver;
        OkHttpClient okHttp = (OkHttpClient) single.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);

        Converter.Factory converterFactory = (Converter.Factory) single.get(Reflection.getOrCreateKotlinClass(Converter.Factory.class), QualifierKt.named("named_gson_converter"),
                null);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(okHttp);
        // ev.apiUrl, when set, overrides the default. The URL must end with a slash or Retrofit
        // rejects it.
        retrofitBuilder.baseUrl(System.getProperty("ev.apiUrl", "https://developers.example/api/"));
        retrofitBuilder.addConverterFactory(converterFactory);
        // Retrofit's create requires AccountApi to be an interface and throws
        // IllegalArgumentException otherwise.
        return (AccountApi) retrofitBuilder.build().create(AccountApi.class);
    }
}
