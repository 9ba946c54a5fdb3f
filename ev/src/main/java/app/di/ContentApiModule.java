/*
 * Turns the Koin scope passed as receiver into a PaymentApi. It fetches the OkHttpClient and the
 * named Gson converter factory, builds a Retrofit on a base URL read from a system property, and
 * returns the generated interface proxy.
 */
package app.di;

import network.api.PaymentApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Stateless function object of arity 2, used through its INSTANCE.
 */
public final class ContentApiModule extends Lambda implements Function2 {

    public static final ContentApiModule INSTANCE = new ContentApiModule(2);

    public ContentApiModule(int arity) {
        super(arity);
    }

    /**
     * Builds PaymentApi on the client resolved by type. Only the converter lookup passes the
     * "named_gson_converter" qualifier; the client lookup passes null.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        OkHttpClient okHttp = (OkHttpClient) single.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);

        Converter.Factory converterFactory = (Converter.Factory) single.get(Reflection.getOrCreateKotlinClass(Converter.Factory.class), QualifierKt.named("named_gson_converter"),
                null);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(okHttp);
        // Setting the ev.apiUrl system property redirects these calls; otherwise the default
        // developers URL is used, and its trailing slash is required by Retrofit.
        retrofitBuilder.baseUrl(System.getProperty("ev.apiUrl", "https://developers.example/api/"));
        retrofitBuilder.addConverterFactory(converterFactory);
        // Each invoke builds a fresh Retrofit, so every resolution yields a separate proxy.
        return (PaymentApi) retrofitBuilder.build().create(PaymentApi.class);
    }
}
