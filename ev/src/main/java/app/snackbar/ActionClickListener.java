/*
 * Wraps a snackbar action's click listener: the wrapped listener runs first, then b(1) is called
 * on the snackbar.
 */
package app.snackbar;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public final class ActionClickListener implements View.OnClickListener {
   public final android.view.View.OnClickListener provider;
   public final Snackbar snackbar;

   public ActionClickListener(Snackbar snackbar, android.view.View.OnClickListener provider) {
      this.snackbar = snackbar;
      this.provider = provider;
   }

   @Override
   public final void onClick(View view) {
      BaseTransientBottomBar bar = this.snackbar;
      // If the wrapped listener throws, b(1) is skipped, since nothing guards the call.
      this.provider.onClick(view);
      bar.b(1);
   }
}
