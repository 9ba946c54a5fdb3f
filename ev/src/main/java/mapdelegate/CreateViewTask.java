/*
 * Level-2 lifecycle task that builds the map's view: it empties the given FrameLayout, passes the
 * inflater and container wrapped in ObjectWrapper together with a fresh Bundle to H on the
 * delegate's b field, and adds the View unwrapped from the result to the frame. The fresh Bundle
 * is passed to l_2.b with the saved state before the call and with the arguments reversed after
 * it. A RemoteException is rethrown wrapped in m_2, which leaves the frame empty because its old
 * views were already removed.
 */
package mapdelegate;

import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.map.bridge.l_2;

import r5.m_2;

public final class CreateViewTask implements LifecycleTask {
   public final MapDelegateBase mapDelegate;
   public final FrameLayout frameLayout;
   public final LayoutInflater layoutInflater;
   public final ViewGroup container;
   public final Bundle savedInstanceState;

   public CreateViewTask(MapDelegateBase mapDelegate, FrameLayout frameLayout, LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
      this.mapDelegate = mapDelegate;
      this.frameLayout = frameLayout;
      this.layoutInflater = layoutInflater;
      this.container = container;
      this.savedInstanceState = savedInstanceState;
   }

   @Override
   public final void execute() {
      ViewGroup frame = this.frameLayout;
      // Clearing first means running this task again replaces the previous map view instead of
      // stacking a second one beside it.
      frame.removeAllViews();
      p5.i_2 delegate = this.mapDelegate.delegate;
      LayoutInflater inflater = this.layoutInflater;
      ViewGroup parent = this.container;
      Bundle savedState = this.savedInstanceState;

      IObjectWrapper viewWrapper;
      try {
         Bundle bundle = new Bundle();
         l_2.b(savedState, bundle);
         // 调用期间临时放宽线程策略，结束后恢复
         StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
         StrictMode.setThreadPolicy((new StrictMode.ThreadPolicy.Builder(threadPolicy)).permitAll().build());

         try {
            viewWrapper = delegate.b.H(new ObjectWrapper<>(inflater), new ObjectWrapper<>(parent), bundle);
         } finally {
            // The finally block puts the caller's thread policy back even when H throws, so the
            // relaxed policy never outlives this call.
            StrictMode.setThreadPolicy(threadPolicy);
         }

         l_2.b(bundle, savedState);
      } catch (RemoteException e) {
         throw new m_2(e);
      }

      // The wrapped result is cast to View without a null check, so H must return a wrapper around
      // a real view.
      frame.addView((View)ObjectWrapper.unwrap(viewWrapper));
   }

   @Override
   public final int getLevel() {
      return 2;
   }
}
