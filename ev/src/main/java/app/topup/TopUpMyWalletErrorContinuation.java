/*
 * Logs a failure from the wallet fetch under a fixed tag. invoke calls create, which makes a new
 * instance holding the incoming Throwable in result, and then runs that instance's invokeSuspend
 * straight away. Each log line therefore describes the throwable given to that same invoke call.
 */
package app.topup;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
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
public final class TopUpMyWalletErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object result;

   public TopUpMyWalletErrorContinuation() {
      super(0, null);
      if (true) {
         throw null;
      }
   }

   public TopUpMyWalletErrorContinuation(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      TopUpMyWalletErrorContinuation continuation = new TopUpMyWalletErrorContinuation(2, completion);
      // result must hold a Throwable, since invokeSuspend casts it to one without a check.
      continuation.result = value;
      return continuation;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((TopUpMyWalletErrorContinuation)this.create((Throwable)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // With the Unit that invoke supplies this passes; it rethrows only when resumed with a
      // failure.
      ResultKt.throwOnFailure($result);
      // For example, a message of no network gives getMyWallet error = no network. A null message
      // is written as the text null.
      String message = Intrinsics.stringPlus("getMyWallet error = ", ((Throwable)this.result).getMessage());
      Timber.Forest logger = Timber.Forest;
      // The tag set here is used by the e call that follows.
      logger.tag("MEA_LOG");
      logger.e(message);
      return Unit.INSTANCE;
   }
}
