package app.di;

import network.api.ConsentApi;

/**
 * Produces the ConsentApi that RepositoryFactory resolves by type for PayloadSender. It uses the
 * shared client and the qualified converter.
 */
public final class BannerApiModule extends ob.m_2 implements nb.p_2 {

    public static final BannerApiModule INSTANCE = new BannerApiModule(2);

    public BannerApiModule(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        Bc.c_2 single = (Bc.c_2) receiver;
        Rb.w_2 okHttp = (Rb.w_2) single.a(null, ob.w_2.a(Rb.w_2.class), null);

        Fc.f_2.a_2 converterFactory = (Fc.f_2.a_2) single.a(null, ob.w_2.a(Fc.f_2.a_2.class),
                com.google.android.gms.internal.measurement.g0_2.e("named_gson_converter"));

        Fc.B_2.b_2 retrofitBuilder = new Fc.B_2.b_2();
        retrofitBuilder.b = okHttp;
        retrofitBuilder.a("https://developers.example/api/");
        retrofitBuilder.d.add(converterFactory);
        return (ConsentApi) retrofitBuilder.b().b(ConsentApi.class);
    }
}
