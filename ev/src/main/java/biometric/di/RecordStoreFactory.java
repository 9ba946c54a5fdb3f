/*
 * Koin definition lambda that wraps the scope's LocalRepository in a new TabEventHandler;
 * BiometricModule binds it in the CreateBiometricActivity scope.
 */
package biometric.di;

import app.events.TabEventHandler;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import repository.LocalRepository;

public final class RecordStoreFactory extends Lambda implements Function2 {
    public static final RecordStoreFactory INSTANCE = new RecordStoreFactory(2);

    public RecordStoreFactory(int i) {
        super(i);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        // Because the definition is Scoped, later gets in the same scope reuse this result.
        return new TabEventHandler((LocalRepository) dependencyScope.get(Reflection.getOrCreateKotlinClass(LocalRepository.class), null, null));
    }
}
