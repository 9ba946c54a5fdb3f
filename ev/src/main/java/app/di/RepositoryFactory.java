package app.di;

import network.api.ConsentApi;
import app.charger.repository.AppPreferences;
import data.remote.PayloadSender;

/**
 * PayloadSender takes ConsentApi and AppPreferences, in its constructor order: the API first, then
 * the preferences.
 */
public final class RepositoryFactory extends ob.m_2 implements nb.p_2 {

    public static final RepositoryFactory INSTANCE = new RepositoryFactory(2);

    public RepositoryFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        Bc.c_2 factory = (Bc.c_2) receiver;
        return new PayloadSender((ConsentApi) factory.a(null, ob.w_2.a(ConsentApi.class), null),
                (AppPreferences) factory.a(null, ob.w_2.a(AppPreferences.class), null));
    }
}
