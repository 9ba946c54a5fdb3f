package app.topup;

import ab.B_2;
import ab.m_2;
import app.ui.action.StringConcatHelper;
import app.context2.d_2;
import gb.e_2;
import gb.h_2;
import nb.p_2;

@e_2(
   c = "com.wallet.presenter.topup.TopUpViewModel$getTopUp$2",
   f = "TopUpViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class TopUpGetTopUpErrorContinuation extends h_2 implements p_2 {
   public Object result;

   public TopUpGetTopUpErrorContinuation() {
      if (true) {
         throw null;
      }
      super(0, null);
   }

   public TopUpGetTopUpErrorContinuation(int arity, d_2 completion) {
      super(arity, completion);
   }

   @Override
   public final d_2 e(d_2 completion, Object value) {
      TopUpGetTopUpErrorContinuation continuation = new TopUpGetTopUpErrorContinuation(2, completion);
      continuation.result = value;
      return continuation;
   }

   @Override
   public final Object h(Object p1, Object p2) {
      return ((TopUpGetTopUpErrorContinuation)this.e((d_2)p2, (Throwable)p1)).n(B_2.a);
   }

   @Override
   public final Object n(Object $result) {
      fb.a_2 suspended = fb.a_2.COROUTINE_SUSPENDED;
      m_2.b($result);
      String message = StringConcatHelper.concat("getTopUp error = ", ((Throwable)this.result).getMessage());
      Zd.a_2.a_3 logger = Zd.a_2.a;
      logger.g("MEA_LOG");
      logger.b(message);
      return B_2.a;
   }
}
