/*
 * Reacts to a chosen top-up amount. It updates the amount label, records the amount on the
 * fragment's view model and tells the view whether top-up may go ahead. The view model is read
 * from the fragment's lazy delegate on each call.
 */
package app.topup;

import kotlin.Unit;
import kotlin.Lazy;
import android.view.View;
import android.widget.TextView;
import app.databinding.FragmentTopUpBinding;
import com.wallet.presenter.topup.TopUpEvent;
import com.wallet.presenter.topup.TopUpFragment;
import com.wallet.presenter.topup.TopUpViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TopUpAmountLambda extends Lambda implements Function1 {
   public final FragmentTopUpBinding binding;
   public final TopUpFragment fragment;

   public TopUpAmountLambda(FragmentTopUpBinding binding, TopUpFragment fragment) {
      super(1);
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      // value must be a Number, or this cast throws.
      int amount = ((Number)value).intValue();
      FragmentTopUpBinding binding = this.binding;
      View root = binding.root;
      TextView amountText = binding.amountText;
      // A positive amount uses the string resource that takes the amount as a format argument.
      // Zero or a negative amount uses the other resource, which takes no argument.
      if (amount > 0) {
         amountText.setText(root.getContext().getString(2131951987, Integer.valueOf(amount)));
      } else {
         amountText.setText(root.getContext().getString(2131951986));
      }

      TopUpViewModel vm = (TopUpViewModel)((Lazy)this.fragment.viewModelDelegate).getValue();
      // The selected amount is stored before the enabled flag is sent, and is kept even when it is
      // below the minimum.
      vm.selectedAmount = amount;
      // The minimum itself counts: with minimumAmount 100, an amount of 100 enables top-up and 99
      // disables it.
      vm.sendEvent(new TopUpEvent.SetTopUpEnabled(amount >= vm.minimumAmount));
      return Unit.INSTANCE;
   }
}
