/*
 * Animator listener that calls d() on the held bar when its animation ends, also reported after a
 * cancel; start events do nothing.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class BarShownListener extends AnimatorListenerAdapter {
   public final BaseTransientBottomBar bar;

   public BarShownListener(BaseTransientBottomBar bar) {
      this.bar = bar;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      this.bar.d();
   }
}
