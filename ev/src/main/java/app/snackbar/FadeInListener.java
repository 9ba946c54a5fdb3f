/*
 * Listener shared by two owners, chosen by value: for 0 the held object must be a
 * BaseTransientBottomBar, otherwise a StartIconCallback, or the cast throws. The bar branch fades
 * content in as the animation starts and calls d() at its end; the icon branch acts only at start.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.ui.starticon.StartIconCallback;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class FadeInListener extends AnimatorListenerAdapter {
   public final Object kind;
   // 0 animates the snackbar content, any other value shows the start icon
   public final int value;

   public FadeInListener(int value, Object kind) {
      this.value = value;
      this.kind = kind;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      switch(this.value) {
      case 0:
         ((BaseTransientBottomBar)this.kind).d();
         return;
      default:
         // Non-bar listeners do nothing at end; the superclass method is empty.
         super.onAnimationEnd(animator);
      }
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      switch(this.value) {
      case 0:
         BaseTransientBottomBar bar = (BaseTransientBottomBar)this.kind;
         SnackbarContentLayout content = bar.j;
         int totalDuration = bar.c;
         int fadeDuration = bar.a;
         content.n.setAlpha(0.0F);
         // Start delay is c minus a, so the fade finishes c ms after start: with c 250 and a 150
         // it waits 100 ms, then runs 150 ms.
         content.n.animate().alpha(1.0F).setDuration((long)fadeDuration).setInterpolator(content.p).setStartDelay((long)(totalDuration - fadeDuration)).start();
         if (content.o.getVisibility() == 0) {
            content.o.setAlpha(0.0F);
            content.o.animate().alpha(1.0F).setDuration((long)fadeDuration).setInterpolator(content.p).setStartDelay((long)(totalDuration - fadeDuration)).start();
         }
         break;
      default:
         ((StartIconCallback)this.kind).controller.setVisible(true);
      }
   }
}
