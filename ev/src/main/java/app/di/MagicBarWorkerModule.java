/*
 * Constructs a new UpdateMagicBarWorker each time it is invoked, taking every argument from the
 * Koin scope passed as receiver.
 */
package app.di;

import androidx.work.WorkerParameters;

import app.charger.usecase.ReserveChargerSource;
import share.data.workmanager.UpdateMagicBarWorker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

/**
 * The Context, WorkerParameters and ReserveChargerSource all come from the receiver, passed in
 * UpdateMagicBarWorker's constructor order.
 */
public final class MagicBarWorkerModule extends Lambda implements Function2 {

    public static final MagicBarWorkerModule INSTANCE = new MagicBarWorkerModule(2);

    public MagicBarWorkerModule(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // The parameters argument is unused; the WorkerParameters must already be resolvable from
        // this scope.
        Scope worker = (Scope) receiver;
        // androidContext throws if Koin was started without an Android context. Each get throws if
        // its type has no binding.
        return new UpdateMagicBarWorker(ModuleExtKt.androidContext(worker),
                (WorkerParameters) worker.get(Reflection.getOrCreateKotlinClass(WorkerParameters.class), null, null),
                (ReserveChargerSource) worker.get(Reflection.getOrCreateKotlinClass(ReserveChargerSource.class), null, null));
    }
}
