package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Koin view-model lookup for the Java screens: the instance in the store, else a new one from the
 * scope's definition.
 */
public final class KoinViewModel {
    private KoinViewModel() {
    }

    public static <T extends ViewModel> T resolveViewModel(KClass<T> kClass, ViewModelStore store, CreationExtras extras,
            Qualifier qualifier, Scope scope, Function0<? extends ParametersHolder> parameters) {
        return GetViewModelKt.resolveViewModel(kClass, store, null, extras, qualifier, scope, parameters);
    }
}
