/*
 * Creates the VehicleApi Retrofit service. It takes the OkHttpClient and the Converter.Factory
 * qualified as named_gson_converter from the scope, points Retrofit at a base URL read from a
 * system property, and returns a proxy that implements VehicleApi.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.qualifier.QualifierKt;
import retrofit2.Converter;
import retrofit2.Retrofit;
import okhttp3.OkHttpClient;
import network.api.VehicleApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class MainApiServiceFactory extends Lambda implements Function2 {
    public static final MainApiServiceFactory INSTANCE = new MainApiServiceFactory(2);

    @Override // nb.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        OkHttpClient httpClient = (OkHttpClient) dependencyScope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
        // The named qualifier selects one Converter.Factory definition, and the lookup fails if
        // none was registered under that name.
        Object converterFactory = dependencyScope.get(Reflection.getOrCreateKotlinClass(Converter.Factory.class), QualifierKt.named("named_gson_converter"), null);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(httpClient);
        // The ev.backendUrl property overrides the built-in default. Retrofit rejects a base URL
        // whose path does not end in a slash, so any override must keep the trailing slash.
        retrofitBuilder.baseUrl(System.getProperty("ev.backendUrl", "https://api.backend.example/api/"));
        retrofitBuilder.addConverterFactory((Converter.Factory) converterFactory);
        return (VehicleApi) retrofitBuilder.build().create(VehicleApi.class);
    }

    public MainApiServiceFactory(int arity) {
        super(arity);
    }
}
