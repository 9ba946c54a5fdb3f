package app.di;

import androidx.work.WorkerParameters;

import app.charger.usecase.ReserveChargerSource;
import share.data.workmanager.UpdateMagicBarWorker;

/**
 * The Context, WorkerParameters and ReserveChargerSource all come from the receiver, passed in
 * UpdateMagicBarWorker's constructor order.
 */
public final class MagicBarWorkerModule extends ob.m_2 implements nb.p_2 {

    public static final MagicBarWorkerModule INSTANCE = new MagicBarWorkerModule(2);

    public MagicBarWorkerModule(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        Bc.c_2 worker = (Bc.c_2) receiver;
        return new UpdateMagicBarWorker(a5.a_2.a(worker),
                (WorkerParameters) worker.a(null, ob.w_2.a(WorkerParameters.class), null),
                (ReserveChargerSource) worker.a(null, ob.w_2.a(ReserveChargerSource.class), null));
    }
}
