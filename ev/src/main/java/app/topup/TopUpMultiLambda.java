/*
 * Runs a click action chosen by variant. The switch has only a default branch, so every variant
 * value runs the same code. If the binding's amountText is enabled, it navigates the fragment's
 * NavController to a fixed destination. It always returns Unit.
 */
package app.topup;

import kotlin.Unit;
import app.databinding.FragmentTopUpBinding;
import androidx.navigation.fragment.NavHostFragment;
import app.navigation.NavigationController;
import com.wallet.presenter.topup.TopUpFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

// Merged lambda: variant 0 handles the top-up button.
public final class TopUpMultiLambda extends Lambda implements Function0 {
   public final int variant;
   /**
    * For the default branch this must be a FragmentTopUpBinding, or the cast throws.
    */
   public final Object first;
   /**
    * For the default branch this must be a TopUpFragment, or the cast throws.
    */
   public final Object second;

   public TopUpMultiLambda(int variant, Object first, Object second) {
      super(0);
      this.variant = variant;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         default:
            // Navigates only while amountText is enabled; otherwise the press does nothing.
            if (((FragmentTopUpBinding)this.first).amountText.isEnabled()) {
               // The NavController is looked up from the fragment on each press, not cached.
               NavigationController.navigate(2131296405, NavHostFragment.findNavController((TopUpFragment)this.second));
            }

            return Unit.INSTANCE;
      }
   }
}
