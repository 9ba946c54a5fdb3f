/*
 * Assembles a DeactivateViewModel from four scope lookups, SessionData, BiometricApi,
 * AppPreferences and BiometricRepository, passed to the constructor in that order. Nothing is
 * cached here, so each invoke builds a new view model; whether the four dependencies are shared
 * depends on how the scope defines them.
 */
package app.di4;

import app.charger.repository.AppPreferences;
import org.koin.core.scope.Scope;
import data.profile.BiometricApi;
import ui.listener.DeactivateViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import sessiondata.SessionData;
import biometric.BiometricRepository;
import org.koin.core.parameter.ParametersHolder;

public final class FourDependencyPresenterDefinition extends Lambda implements Function2 {
    public static final FourDependencyPresenterDefinition INSTANCE = new FourDependencyPresenterDefinition(2);

    public FourDependencyPresenterDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution runs left to right; the first lookup with no matching default binding throws
        // and stops the remaining ones, so no partially built view model escapes.
        return new DeactivateViewModel((SessionData) viewModel.get(Reflection.getOrCreateKotlinClass(SessionData.class), null, null), (BiometricApi) viewModel.get(Reflection.getOrCreateKotlinClass(BiometricApi.class), null, null), (AppPreferences) viewModel.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (BiometricRepository) viewModel.get(Reflection.getOrCreateKotlinClass(BiometricRepository.class), null, null));
    }
}
