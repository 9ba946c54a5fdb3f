/*
 * Animator listener that calls c() on the held bar when the animation ends, which Animator also
 * reports after a cancel.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class BarDismissListener extends AnimatorListenerAdapter {
   public final BaseTransientBottomBar bottomBar;

   public BarDismissListener(BaseTransientBottomBar bottomBar, int mode) {
      this.bottomBar = bottomBar;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      this.bottomBar.c();
   }
}
