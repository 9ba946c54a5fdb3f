package app.di;

import Sb.c_2;
import app.interceptor.TimeoutInterceptor;
import Bc.Scope;
import network.auth.AuthInterceptor;
import network.auth.TokenAuthenticator;
import Rb.OkHttpClient;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import nb.Function2;
import ob.Intrinsics;
import ob.Lambda;
import ob.Reflection;
import yc.a_2;

/**
 * Builds an OkHttpClient with the scope's AuthInterceptor and TokenAuthenticator. Both must be
 * resolvable before this client is first built.
 */
public final class HttpClientFactory extends Lambda implements Function2 {
    public static final HttpClientFactory INSTANCE = new HttpClientFactory(2);

    @Override // nb.Function2
    public final Object h(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.f(dependencyScope, "$this$single");
        Intrinsics.f((a_2) parameters, "it");
        AuthInterceptor authInterceptor = (AuthInterceptor) dependencyScope.a(null, Reflection.a(AuthInterceptor.class), null);
        TokenAuthenticator tokenAuthenticator = (TokenAuthenticator) dependencyScope.a(null, Reflection.a(TokenAuthenticator.class), null);
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.g = tokenAuthenticator;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.f(timeUnit, "unit");
        // All three values use the same 10L and timeUnit. Changing timeUnit above rescales all
        // three together.
        httpClientBuilder.s = c_2.b("timeout", 10L, timeUnit);
        httpClientBuilder.t = c_2.b("timeout", 10L, timeUnit);
        httpClientBuilder.r = c_2.b("timeout", 10L, timeUnit);
        ArrayList interceptors = httpClientBuilder.c;
        // TimeoutInterceptor is added before authInterceptor. OkHttp runs interceptors in the
        // order added, so it sees each request first.
        interceptors.add(new TimeoutInterceptor());
        interceptors.add(authInterceptor);
        return new OkHttpClient(httpClientBuilder);
    }

    public HttpClientFactory(int arity) {
        super(arity);
    }
}
