/*
 * Level-4 task that calls e() on the delegate's b field and rethrows RemoteException as m_2;
 * clearPendingFrom(4) removes it from the tail together with any pause queued after it.
 */
package mapdelegate;

import android.os.RemoteException;

import r5.m_2;

public final class ResumeTask implements LifecycleTask {
   public final MapDelegateBase mapDelegate;

   public ResumeTask(MapDelegateBase mapDelegate) {
      this.mapDelegate = mapDelegate;
   }

   @Override
   public final void execute() {
      p5.i_2 delegate = this.mapDelegate.delegate;

      try {
         delegate.b.e();
      } catch (RemoteException e) {
         throw new m_2(e);
      }
   }

   @Override
   public final int getLevel() {
      return 4;
   }
}
