/*
 * Creates threads through Executors.defaultThreadFactory, wrapping each task in a PriorityRunnable
 * and giving every thread the one name passed at construction, so names repeat.
 */
package app.concurrent2;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
   public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
   public final String name;

   public NamedThreadFactory(String name) {
      this.name = name;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      Thread thread = this.defaultFactory.newThread(new PriorityRunnable(runnable));
      thread.setName(this.name);
      return thread;
   }
}
