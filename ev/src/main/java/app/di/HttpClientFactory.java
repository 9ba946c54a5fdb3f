/*
 * Builds an OkHttpClient from two collaborators resolved from the Koin scope, a TokenAuthenticator
 * and an AuthInterceptor. The read, write and connect timeouts are all ten seconds, and two
 * application interceptors are appended in a fixed order before the client is built.
 */
package app.di;

import app.interceptor.TimeoutInterceptor;
import org.koin.core.scope.Scope;
import network.auth.AuthInterceptor;
import network.auth.TokenAuthenticator;
import okhttp3.OkHttpClient;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class HttpClientFactory extends Lambda implements Function2 {
    public static final HttpClientFactory INSTANCE = new HttpClientFactory(2);

    @Override // nb.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // Koin's get throws when the scope has no matching definition, so no client is built
        // without both auth collaborators.
        AuthInterceptor authInterceptor = (AuthInterceptor) dependencyScope.get(Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null, null);
        TokenAuthenticator tokenAuthenticator = (TokenAuthenticator) dependencyScope.get(Reflection.getOrCreateKotlinClass(TokenAuthenticator.class), null, null);
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // OkHttp consults the authenticator when a server answers with an authentication challenge
        // such as HTTP 401.
        httpClientBuilder.authenticator(tokenAuthenticator);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        httpClientBuilder.readTimeout(10L, timeUnit);
        httpClientBuilder.writeTimeout(10L, timeUnit);
        httpClientBuilder.connectTimeout(10L, timeUnit);
        ArrayList interceptors = (ArrayList) httpClientBuilder.interceptors();
        // Application interceptors run in list order, so TimeoutInterceptor sees each request
        // before authInterceptor does.
        interceptors.add(new TimeoutInterceptor());
        interceptors.add(authInterceptor);
        return new OkHttpClient(httpClientBuilder);
    }

    public HttpClientFactory(int arity) {
        super(arity);
    }
}
