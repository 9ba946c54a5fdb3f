/*
 * Level-1 lifecycle task for the create step: it builds a fresh Bundle, passes it with the saved
 * state to l_2.b, adds the MapOptions parcelable under the same key via l_2.c when the arguments
 * read through the delegate's a field hold one, calls L0 on the delegate's b field, and then calls
 * l_2.b with the two bundles reversed. Any RemoteException is rethrown wrapped in m_2, because
 * execute() declares no checked exceptions.
 */
package mapdelegate;

import android.os.Bundle;
import android.os.RemoteException;

import app.map.bridge.l_2;

import r5.m_2;

public final class CreateTask implements LifecycleTask {
   public final MapDelegateBase mapDelegate;
   public final Bundle savedInstanceState;

   public CreateTask(MapDelegateBase mapDelegate, Bundle savedInstanceState) {
      this.mapDelegate = mapDelegate;
      this.savedInstanceState = savedInstanceState;
   }

   @Override
   public final void execute() {
      p5.i_2 delegate = this.mapDelegate.delegate;
      Bundle savedState = this.savedInstanceState;

      try {
         Bundle bundle = new Bundle();
         l_2.b(savedState, bundle);
         Bundle arguments = delegate.a.getArguments();
         if (arguments != null && arguments.containsKey("MapOptions")) {
            l_2.c(bundle, "MapOptions", arguments.getParcelable("MapOptions"));
         }

         delegate.b.L0(bundle);
         l_2.b(bundle, savedState);
      } catch (RemoteException e) {
         throw new m_2(e);
      }
   }

   @Override
   public final int getLevel() {
      return 1;
   }
}
