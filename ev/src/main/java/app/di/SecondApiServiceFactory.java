/*
 * Creates the LookupApi Retrofit service with the same wiring as the vehicle service: the scope's
 * OkHttpClient, the converter factory qualified as named_gson_converter, and the base URL from the
 * ev.backendUrl property or its default.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.qualifier.QualifierKt;
import retrofit2.Converter;
import retrofit2.Retrofit;
import okhttp3.OkHttpClient;
import network.api.LookupApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class SecondApiServiceFactory extends Lambda implements Function2 {
    public static final SecondApiServiceFactory INSTANCE = new SecondApiServiceFactory(2);

    @Override // nb.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // Reusing the client from the scope means lookup calls get whatever authenticator,
        // interceptors and timeouts that client was built with.
        OkHttpClient httpClient = (OkHttpClient) dependencyScope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
        Object converterFactory = dependencyScope.get(Reflection.getOrCreateKotlinClass(Converter.Factory.class), QualifierKt.named("named_gson_converter"), null);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(httpClient);
        retrofitBuilder.baseUrl(System.getProperty("ev.backendUrl", "https://api.backend.example/api/"));
        retrofitBuilder.addConverterFactory((Converter.Factory) converterFactory);
        // create returns a dynamic proxy, and each LookupApi method is parsed on its first call,
        // so a bad annotation only shows up then.
        return (LookupApi) retrofitBuilder.build().create(LookupApi.class);
    }

    public SecondApiServiceFactory(int arity) {
        super(arity);
    }
}
