package app.di;

import network.api.MediaApi;
import app.interceptor.ClientTimeouts;
import app.interceptor.ImageHeaderTokenInterceptor;

/**
 * Builds MediaApi on its own client, so the image header token interceptor is added only to these
 * requests and not to the shared client.
 */
public final class DeveloperApiModule extends ob.m_2 implements nb.p_2 {

    public static final DeveloperApiModule INSTANCE = new DeveloperApiModule(2);

    /**
     * Arity 2 matches the two arguments of h: the receiver and the parameters.
     */
    public DeveloperApiModule(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        Bc.c_2 single = (Bc.c_2) receiver;
        Rb.w_2.a_2 okHttpBuilder = new Rb.w_2.a_2();
        ClientTimeouts.configureTimeouts(okHttpBuilder);
        okHttpBuilder.c.add(new ImageHeaderTokenInterceptor());
        Rb.w_2 okHttp = new Rb.w_2(okHttpBuilder);

        Fc.f_2.a_2 converterFactory = (Fc.f_2.a_2) single.a(null, ob.w_2.a(Fc.f_2.a_2.class),
                com.google.android.gms.internal.measurement.g0_2.e("named_gson_converter"));

        Fc.B_2.b_2 retrofitBuilder = new Fc.B_2.b_2();
        retrofitBuilder.b = okHttp;
        retrofitBuilder.a("https://developers.example/api/");
        retrofitBuilder.d.add(converterFactory);
        return (MediaApi) retrofitBuilder.b().b(MediaApi.class);
    }
}
