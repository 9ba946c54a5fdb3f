/*
 * Level-4-above task that forwards to Y() on the delegate's b field and rethrows RemoteException
 * wrapped in m_2; at level 5, a pause at the queue's tail is dropped by clearPendingFrom with any
 * level up to 5.
 */
package mapdelegate;

import android.os.RemoteException;

import r5.m_2;

public final class PauseTask implements LifecycleTask {
    public final MapDelegateBase mapDelegate;

    public PauseTask(MapDelegateBase mapDelegate) {
        this.mapDelegate = mapDelegate;
    }

    @Override
    public final void execute() {
        p5.i_2 delegate = this.mapDelegate.delegate;

        try {
            delegate.b.Y();
        } catch (RemoteException e) {
            throw new m_2(e);
        }
    }

    @Override
    public final int getLevel() {
        return 5;
    }
}
