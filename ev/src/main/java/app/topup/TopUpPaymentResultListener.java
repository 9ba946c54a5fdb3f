/*
 * Handles a fragment result that carries a payment name and starts a top-up for it. The bundle's
 * payment_name string becomes an id, which goes with the view model into OnTopUpCoroutine,
 * launched through launchSafely.
 */
package app.topup;

import kotlin.Unit;
import kotlin.Lazy;
import android.os.Bundle;
import com.wallet.presenter.topup.OnTopUpCoroutine;
import com.wallet.presenter.topup.OnTopUpFailHandler;
import com.wallet.presenter.topup.TopUpFragment;
import com.wallet.presenter.topup.TopUpViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TopUpPaymentResultListener extends Lambda implements Function2 {
   public final TopUpFragment fragment;

   public TopUpPaymentResultListener(TopUpFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object requestKey, Object bundle) {
      // requestKey is ignored. Only the bundle is read.
      Bundle result = (Bundle)bundle;
      String data = result.getString("payment_name");
      TopUpViewModel vm = (TopUpViewModel)((Lazy)this.fragment.viewModelDelegate).getValue();
      // String.valueOf turns a missing payment_name into the text null, so the coroutine never
      // receives a null id.
      String id = String.valueOf(data);
      // Failures are routed to OnTopUpFailHandler.
      vm.launchSafely(new OnTopUpCoroutine(vm, id, null), new OnTopUpFailHandler(vm, null));
      return Unit.INSTANCE;
   }
}
