/*
 * Koin definition block whose shared instance (arity 1) AppModules uses for its first base module;
 * it casts its argument to Module, rejects null and registers no definitions.
 */
package app.di6;

import org.koin.core.module.Module;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppModuleInit extends Lambda implements Function1 {
    public static final AppModuleInit instance = new AppModuleInit(1);

    public AppModuleInit(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object object) {
        Module module = (Module) object;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        return Unit.INSTANCE;
    }
}
