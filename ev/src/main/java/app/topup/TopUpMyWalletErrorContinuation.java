package app.topup;

import kotlin.Unit;
import kotlin.ResultKt;
import app.ui.action.StringConcatHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import timber.log.Timber;

@DebugMetadata(
   c = "com.wallet.presenter.topup.TopUpViewModel$getMyWallet$2",
   f = "TopUpViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class TopUpMyWalletErrorContinuation extends SuspendLambda implements Function2 {
   public Object result;

   public TopUpMyWalletErrorContinuation() {
      if (true) {
         throw null;
      }
      super(0, null);
   }

   public TopUpMyWalletErrorContinuation(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation e(Continuation completion, Object value) {
      TopUpMyWalletErrorContinuation continuation = new TopUpMyWalletErrorContinuation(2, completion);
      continuation.result = value;
      return continuation;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((TopUpMyWalletErrorContinuation)this.e((Continuation)p2, (Throwable)p1)).n(Unit.INSTANCE);
   }

   @Override
   public final Object n(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      String message = StringConcatHelper.concat("getMyWallet error = ", ((Throwable)this.result).getMessage());
      Timber.Forest logger = Timber.Forest;
      logger.g("MEA_LOG");
      logger.b(message);
      return Unit.INSTANCE;
   }
}
