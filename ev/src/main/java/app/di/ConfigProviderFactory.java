/*
 * Creates a fresh AppConfig with mode set to ConfigMode.Default and provider set to an empty
 * Bundle; the scope and parameters are only null-checked and add nothing to the result.
 */
package app.di;

import app.config.AppConfig;
import app.config.ConfigMode;
import androidx.core.os.BundleKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ConfigProviderFactory extends Lambda implements Function2 {
    public static final ConfigProviderFactory INSTANCE = new ConfigProviderFactory(2);

    @Override // nb.Function2
    public final Object invoke(Object scope, Object parameters) {
        Intrinsics.checkNotNullParameter((Scope) scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        AppConfig appConfig = new AppConfig();
        appConfig.mode = ConfigMode.Default.INSTANCE;
        // bundleOf() with no pairs yields an empty Bundle, so provider starts with no entries.
        appConfig.provider = BundleKt.bundleOf();
        return appConfig;
    }

    public ConfigProviderFactory(int arity) {
        super(arity);
    }
}
