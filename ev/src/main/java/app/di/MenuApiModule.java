package app.di;

import network.api.AccountApi;

/**
 * AccountApi is built with no interceptors of its own, on the client resolved by type and the
 * qualified converter.
 */
public final class MenuApiModule extends ob.m_2 implements nb.p_2 {

    public static final MenuApiModule INSTANCE = new MenuApiModule(2);

    public MenuApiModule(int arity) {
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
        return (AccountApi) retrofitBuilder.b().b(AccountApi.class);
    }
}
