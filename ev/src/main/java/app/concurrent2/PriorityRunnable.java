package app.concurrent2;

import android.os.Process;

/**
 * The priority change applies to the calling thread and stays after the task returns.
 */
public final class PriorityRunnable implements Runnable {
   public final Runnable task;

   public PriorityRunnable(Runnable task) {
      this.task = task;
   }

   @Override
   public final void run() {
      // Run the task at the default thread priority
      Process.setThreadPriority(0);
      this.task.run();
   }
}
