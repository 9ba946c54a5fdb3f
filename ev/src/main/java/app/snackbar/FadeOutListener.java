/*
 * Listener shared by two owners, fixed by which constructor ran: a bar gives value 0 and a
 * StartIconCallback gives 1, so the casts below always match. For the bar, the start fades content
 * out and the end calls c(); for the icon, the end hides the controller.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.ui.starticon.StartIconCallback;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class FadeOutListener extends AnimatorListenerAdapter {
   public final Object kind;
   // 0 animates the snackbar content, any other value hides the start icon
   public final int value;

   public FadeOutListener(StartIconCallback callback) {
      this.value = 1;
      this.kind = callback;
   }

   public FadeOutListener(BaseTransientBottomBar bar, int mode) {
      this.value = 0;
      this.kind = bar;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      switch(this.value) {
      case 0:
         ((BaseTransientBottomBar)this.kind).c();
         return;
      default:
         ((StartIconCallback)this.kind).controller.setVisible(false);
      }
   }

   @Override
   public void onAnimationStart(Animator animator) {
      switch(this.value) {
      case 0:
         BaseTransientBottomBar bar = (BaseTransientBottomBar)this.kind;
         SnackbarContentLayout content = bar.j;
         // Alpha is reset to 1 first so the fade starts fully opaque even if an earlier fade left
         // it lower.
         content.n.setAlpha(1.0F);
         int fadeDuration = bar.b;
         // No delay: both views fade out over b ms from the start, unlike the fade-in, which waits
         // c minus a.
         content.n.animate().alpha(0.0F).setDuration((long)fadeDuration).setInterpolator(content.p).setStartDelay(0L).start();
         if (content.o.getVisibility() == 0) {
            content.o.setAlpha(1.0F);
            content.o.animate().alpha(0.0F).setDuration((long)fadeDuration).setInterpolator(content.p).setStartDelay(0L).start();
         }
         break;
      default:
         super.onAnimationStart(animator);
      }
   }
}
