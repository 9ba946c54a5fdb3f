package app.di;

import app.config.AppConfig;
import app.config.ConfigMode;
import k5.n9_2;
import nb.Function2;
import ob.Intrinsics;
import ob.Lambda;
import yc.a_2;
import Bc.Scope;

/**
 * Builds an AppConfig from fixed values only. Nothing is taken from the scope, and each call makes
 * a new instance.
 */
public final class ConfigProviderFactory extends Lambda implements Function2 {
    public static final ConfigProviderFactory INSTANCE = new ConfigProviderFactory(2);

    @Override // nb.Function2
    public final Object h(Object scope, Object parameters) {
        Intrinsics.f((Scope) scope, "$this$single");
        Intrinsics.f((a_2) parameters, "it");
        AppConfig appConfig = new AppConfig();
        appConfig.mode = ConfigMode.Default.INSTANCE;
        appConfig.provider = n9_2.a();
        return appConfig;
    }

    public ConfigProviderFactory(int arity) {
        super(arity);
    }
}
