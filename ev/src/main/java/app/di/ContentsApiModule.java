package app.di;

import java.util.concurrent.TimeUnit;

import network.api.NewsApi;
import app.interceptor.AppHeaderInterceptor;
import app.interceptor.TimeoutInterceptor;

/**
 * Uses its own client and base URL, separate from the developer API modules, so its timeouts and
 * headers never reach them.
 */
public final class ContentsApiModule extends ob.m_2 implements nb.p_2 {

    public static final ContentsApiModule INSTANCE = new ContentsApiModule(2);

    public ContentsApiModule(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        Bc.c_2 single = (Bc.c_2) receiver;
        Rb.w_2.a_2 okHttpBuilder = new Rb.w_2.a_2();
        // All three timeouts are 10 seconds each.
        okHttpBuilder.s = Sb.c_2.b("timeout", 10L, TimeUnit.SECONDS);
        okHttpBuilder.t = Sb.c_2.b("timeout", 10L, TimeUnit.SECONDS);
        okHttpBuilder.r = Sb.c_2.b("timeout", 10L, TimeUnit.SECONDS);
        // TimeoutInterceptor is added before AppHeaderInterceptor, so it handles the request
        // first.
        okHttpBuilder.c.add(new TimeoutInterceptor());
        okHttpBuilder.c.add(new AppHeaderInterceptor());
        Rb.w_2 okHttp = new Rb.w_2(okHttpBuilder);

        Fc.f_2.a_2 converterFactory = (Fc.f_2.a_2) single.a(null, ob.w_2.a(Fc.f_2.a_2.class),
                com.google.android.gms.internal.measurement.g0_2.e("named_gson_converter"));

        Fc.B_2.b_2 retrofitBuilder = new Fc.B_2.b_2();
        retrofitBuilder.b = okHttp;
        retrofitBuilder.a("https://api.example/contents3/");
        retrofitBuilder.d.add(converterFactory);
        return (NewsApi) retrofitBuilder.b().b(NewsApi.class);
    }
}
