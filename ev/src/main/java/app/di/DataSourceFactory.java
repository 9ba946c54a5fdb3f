package app.di;

import app.ads.ProfileRepository;
import profile.ProfileDataSource;

/**
 * Builds a ProfileDataSource over the ProfileRepository, which is resolved by type with no
 * qualifier.
 */
public final class DataSourceFactory extends ob.m_2 implements nb.p_2 {

    public static final DataSourceFactory INSTANCE = new DataSourceFactory(2);

    public DataSourceFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        Bc.c_2 factory = (Bc.c_2) receiver;
        return new ProfileDataSource((ProfileRepository) factory.a(null, ob.w_2.a(ProfileRepository.class), null));
    }
}
