package app.topup;

import ab.B_2;
import ab.h_2;
import android.os.Bundle;
import com.wallet.presenter.topup.OnTopUpCoroutine;
import com.wallet.presenter.topup.OnTopUpFailHandler;
import com.wallet.presenter.topup.TopUpFragment;
import com.wallet.presenter.topup.TopUpViewModel;
import nb.p_2;
import ob.m_2;

public final class TopUpPaymentResultListener extends m_2 implements p_2 {
   public final TopUpFragment fragment;

   public TopUpPaymentResultListener(TopUpFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   @Override
   public final Object h(Object requestKey, Object bundle) {
      Bundle result = (Bundle)bundle;
      String data = result.getString("payment_name");
      TopUpViewModel vm = (TopUpViewModel)((h_2)this.fragment.viewModelDelegate).getValue();
      String id = String.valueOf(data);
      // Failures are routed to OnTopUpFailHandler.
      vm.launchSafely(new OnTopUpCoroutine(vm, id, null), new OnTopUpFailHandler(vm, null));
      return B_2.a;
   }
}
