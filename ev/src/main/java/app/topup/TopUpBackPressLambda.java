package app.topup;

import ab.B_2;
import android.os.Build;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import com.wallet.presenter.topup.TopUpFragment;
import nb.a_2;
import ob.m_2;

public final class TopUpBackPressLambda extends m_2 implements a_2 {
   public final TopUpFragment fragment;

   public TopUpBackPressLambda(TopUpFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      if (Build.VERSION.SDK_INT >= 33) {
         ComponentActivity activity = this.fragment.getActivity();
         if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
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

      return B_2.a;
   }
}
