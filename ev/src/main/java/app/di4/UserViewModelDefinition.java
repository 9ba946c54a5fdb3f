/*
 * Creates a BiometricController from the AppPreferences the scope resolves, making one new
 * controller per invoke.
 */
package app.di4;

import app.charger.repository.AppPreferences;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import pin.setting.BiometricController;
import org.koin.core.parameter.ParametersHolder;

public final class UserViewModelDefinition extends Lambda implements Function2 {
    public static final UserViewModelDefinition INSTANCE = new UserViewModelDefinition(2);

    public UserViewModelDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        // The ParametersHolder must be non-null yet is never used, so parameters given at the call
        // site have no effect on the result.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // A missing default AppPreferences binding makes get throw before the controller is
        // constructed.
        return new BiometricController((AppPreferences) viewModel.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}
