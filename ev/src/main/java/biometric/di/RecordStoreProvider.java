/*
 * Koin definition lambda that resolves a LocalRepository and returns a new TabEventHandler around
 * it; BiometricModule binds it in the VerifyBiometricFragment scope.
 */
package biometric.di;

import app.events.TabEventHandler;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import repository.LocalRepository;

public final class RecordStoreProvider extends Lambda implements Function2 {
    public static final RecordStoreProvider INSTANCE = new RecordStoreProvider(2);

    public RecordStoreProvider(int i) {
        super(i);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        // The scope caches the result, so this runs once per scope.
        return new TabEventHandler((LocalRepository) dependencyScope.get(Reflection.getOrCreateKotlinClass(LocalRepository.class), null, null));
    }
}
