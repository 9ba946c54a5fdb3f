/*
 * Two-argument suspend lambda: each invoke builds a fresh instance bound to the given continuation
 * and runs its body, which rethrows a failed result and otherwise completes with Unit without
 * suspending.
 */
package app.home;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.home.presenter.HomeViewModel$checkInProgressSession$2",
   f = "HomeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class CheckInProgressSession extends SuspendLambda implements Function2<Object, Object, Object> {
   // Never used; always throws
   public CheckInProgressSession() {
      super(0, null);
      throw null;
   }

   public CheckInProgressSession(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new CheckInProgressSession(2, completion);
   }

   @Override
   public final Object invoke(Object error, Object completion) {
      // The first argument must be a Throwable or the cast throws ClassCastException; create then
      // drops it.
      return ((CheckInProgressSession)this.create((Throwable)error, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows the exception held by a failed Result; a successful value passes through.
      ResultKt.throwOnFailure(result);
      return Unit.INSTANCE;
   }
}
