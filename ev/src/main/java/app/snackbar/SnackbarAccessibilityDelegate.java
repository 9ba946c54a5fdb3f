/*
 * Accessibility delegate that adds a dismiss action to the snackbar's node and, when a service
 * performs it, calls a() on the bar; other actions fall through to the default handling.
 */
package app.snackbar;

import androidx.core.view.AccessibilityDelegateCompat;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAccessibilityDelegate extends AccessibilityDelegateCompat {
   public final BaseTransientBottomBar bar;

   public SnackbarAccessibilityDelegate(BaseTransientBottomBar bar) {
      this.bar = bar;
   }

   @Override
   public final void d(View host, AccessibilityNodeInfoCompat info) {
      this.a.onInitializeAccessibilityNodeInfo(host, info.a);
      // ACTION_DISMISS
      info.a(1048576);
      info.a.setDismissable(true);
   }

   @Override
   public final boolean g(View host, int action, Bundle arguments) {
      // The value matches the action added in d; returning true tells the service the action was
      // handled.
      if (action == 1048576) {
         this.bar.a();
         return true;
      } else {
         return super.g(host, action, arguments);
      }
   }
}
