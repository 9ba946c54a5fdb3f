package app.di;

import network.api.FavoriteApi;

/**
 * FavoriteApi is built on the client resolved by type. A new builder and proxy are created on
 * every call of h.
 */
public final class ProfileApiModule extends ob.m_2 implements nb.p_2 {

    public static final ProfileApiModule INSTANCE = new ProfileApiModule(2);

    public ProfileApiModule(int arity) {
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
        return (FavoriteApi) retrofitBuilder.b().b(FavoriteApi.class);
    }
}
