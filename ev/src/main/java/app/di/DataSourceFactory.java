/*
 * Koin definition lambda that returns a new ProfileDataSource on each invoke. Neither the scope
 * nor the parameters are null-checked, and the parameters are not read.
 */
package app.di;

import app.ads.ProfileRepository;
import profile.ProfileDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Builds a ProfileDataSource over the ProfileRepository, which is resolved by type with no
 * qualifier.
 */
public final class DataSourceFactory extends Lambda implements Function2 {

    public static final DataSourceFactory INSTANCE = new DataSourceFactory(2);

    public DataSourceFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        // A missing ProfileRepository definition makes Scope.get throw before the data source is
        // built.
        return new ProfileDataSource((ProfileRepository) factory.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
    }
}
