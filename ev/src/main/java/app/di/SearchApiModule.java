package app.di;

import network.api.SearchApi;
import app.interceptor.ClientTimeouts;
import app.interceptor.JwtAuthInterceptor;

/**
 * Owns a dedicated client, so the JWT auth interceptor is attached only to SearchApi calls and not
 * to the shared client.
 */
public final class SearchApiModule extends ob.m_2 implements nb.p_2 {

    public static final SearchApiModule INSTANCE = new SearchApiModule(2);

    public SearchApiModule(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        Bc.c_2 single = (Bc.c_2) receiver;
        Rb.w_2.a_2 okHttpBuilder = new Rb.w_2.a_2();
        // Timeouts come from ClientTimeouts, the same helper DeveloperApiModule uses.
        ClientTimeouts.configureTimeouts(okHttpBuilder);
        okHttpBuilder.c.add(new JwtAuthInterceptor());
        Rb.w_2 okHttp = new Rb.w_2(okHttpBuilder);

        Fc.f_2.a_2 converterFactory = (Fc.f_2.a_2) single.a(null, ob.w_2.a(Fc.f_2.a_2.class),
                com.google.android.gms.internal.measurement.g0_2.e("named_gson_converter"));

        Fc.B_2.b_2 retrofitBuilder = new Fc.B_2.b_2();
        retrofitBuilder.b = okHttp;
        retrofitBuilder.a("https://developers.example/api/");
        retrofitBuilder.d.add(converterFactory);
        return (SearchApi) retrofitBuilder.b().b(SearchApi.class);
    }
}
