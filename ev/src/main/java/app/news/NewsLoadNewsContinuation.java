/*
 * A two-argument suspend lambda that, when run, hides the loading indicator by sending the
 * HideLoading event through the held NewsReadState. create copies viewModel into a new instance
 * bound to the given completion, invoke builds one and runs invokeSuspend at once, and
 * invokeSuspend returns Unit without ever suspending.
 */
package app.news;

import kotlin.Unit;
import kotlin.ResultKt;
import app.notification.presenter.NotificationState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(
   c = "com.notification.presenter.news.NewsViewModel$loadNews$2",
   f = "NewsViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class NewsLoadNewsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final NewsReadState viewModel;

   public NewsLoadNewsContinuation(NewsReadState viewModel, Continuation<? super NewsLoadNewsContinuation> completion) {
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new NewsLoadNewsContinuation(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // p1 is cast to Throwable, though create ignores its value; only the continuation p2 shapes
      // the new instance.
      return ((NewsLoadNewsContinuation)this.create((Throwable)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Any failure carried in the result is rethrown here, so the event below is sent only on
      // success.
      ResultKt.throwOnFailure($result);
      this.viewModel.sendEvent(NewsViewState.HideLoading.instance);
      return Unit.INSTANCE;
   }
}
