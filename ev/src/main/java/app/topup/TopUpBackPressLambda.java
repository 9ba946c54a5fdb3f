/*
 * Performs a back press for the top-up fragment. On API level 33 and above it goes through the
 * activity's OnBackPressedDispatcher. Below that it calls the activity's onBackPressed directly.
 */
package app.topup;

import kotlin.Unit;
import android.os.Build;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import com.wallet.presenter.topup.TopUpFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TopUpBackPressLambda extends Lambda implements Function0 {
   public final TopUpFragment fragment;

   public TopUpBackPressLambda(TopUpFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      if (Build.VERSION.SDK_INT >= 33) {
         ComponentActivity activity = this.fragment.getActivity();
         // If getActivity returns null, no back press happens, and Unit is still returned.
         if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            // The null check keeps a missing dispatcher from throwing.
            if (dispatcher != null) {
               dispatcher.onBackPressed();
            }
         }
      } else {
         ComponentActivity activity = this.fragment.getActivity();
         if (activity != null) {
            activity.onBackPressed();
         }
      }

      return Unit.INSTANCE;
   }
}
