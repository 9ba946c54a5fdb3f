/*
 * Runnable that calls c() on the held bar each time it runs, keeping no state besides that bar.
 */
package app.snackbar;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class BarHideRunnable implements Runnable {
   public final BaseTransientBottomBar bar;

   public BarHideRunnable(BaseTransientBottomBar bar) {
      this.bar = bar;
   }

   @Override
   public final void run() {
      this.bar.c();
   }
}
