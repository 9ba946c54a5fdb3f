/*
 * Implements Executor by handing each submitted task to post() on a FilterConnectorEvent built
 * from the looper given at construction.
 */
package app.concurrent2;

import android.os.Looper;

import app.ipc.FilterConnectorEvent;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
   public final FilterConnectorEvent handler;

   public MainThreadExecutor(Looper looper) {
      this.handler = new FilterConnectorEvent(looper);
   }

   @Override
   public final void execute(Runnable runnable) {
      this.handler.post(runnable);
   }
}
