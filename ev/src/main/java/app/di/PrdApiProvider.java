/*
 * Builds the Retrofit-backed MaintenanceApi for Koin. It reuses the OkHttpClient already
 * registered in the scope, takes the converter factory registered under the "named_gson_converter"
 * qualifier, and points Retrofit at a base URL read from a system property. The result is
 * Retrofit's generated implementation of the MaintenanceApi interface.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import app.secret.PlainSecret;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.api.MaintenanceApi;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class PrdApiProvider extends Lambda implements Function2 {
    public static final PrdApiProvider INSTANCE = new PrdApiProvider(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        OkHttpClient httpClient = (OkHttpClient) dependencyScope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
        // This string must match the name the Gson converter factory was registered under, or the
        // lookup below finds no definition.
        StringQualifier converterQualifier = QualifierKt.named("named_gson_converter");
        Converter.Factory converterFactory = (Converter.Factory) dependencyScope.get(Reflection.getOrCreateKotlinClass(Converter.Factory.class), converterQualifier, null);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(httpClient);
        // Setting the ev.maintenanceUrl system property overrides the built-in default; Retrofit
        // rejects a base URL whose path does not end in "/".
        retrofitBuilder.baseUrl(System.getProperty("ev.maintenanceUrl", "https://prd-ext-k8s.example/api/"));
        retrofitBuilder.addConverterFactory(converterFactory);
        // create returns a proxy whose interface methods send their requests through httpClient,
        // using converterFactory for bodies.
        return retrofitBuilder.build().create(MaintenanceApi.class);
    }

    public PrdApiProvider(int arity) {
        super(arity);
    }
}
