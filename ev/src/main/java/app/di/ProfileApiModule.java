/*
 * Builds a FavoriteApi from the receiver scope. It resolves the OkHttpClient by type and the Gson
 * converter factory by name, then creates a Retrofit on a base URL read from a system property and
 * returns the interface proxy.
 */
package app.di;

import network.api.FavoriteApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * FavoriteApi is built on the client resolved by type. A new builder and proxy are created on
 * every call of h.
 */
public final class ProfileApiModule extends Lambda implements Function2 {

    public static final ProfileApiModule INSTANCE = new ProfileApiModule(2);

    public ProfileApiModule(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // The parameters argument has no effect on the result.
        Scope single = (Scope) receiver;
        OkHttpClient okHttp = (OkHttpClient) single.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);

        // Koin throws if no Converter.Factory is registered under this name.
        Converter.Factory converterFactory = (Converter.Factory) single.get(Reflection.getOrCreateKotlinClass(Converter.Factory.class), QualifierKt.named("named_gson_converter"),
                null);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(okHttp);
        // ev.apiUrl overrides the default when present. Retrofit throws IllegalArgumentException
        // for a base URL without a trailing slash.
        retrofitBuilder.baseUrl(System.getProperty("ev.apiUrl", "https://developers.example/api/"));
        retrofitBuilder.addConverterFactory(converterFactory);
        return (FavoriteApi) retrofitBuilder.build().create(FavoriteApi.class);
    }
}
