package app.news;

import ab.B_2;
import ab.m_2;
import app.notification.presenter.NotificationState;
import app.context2.d_2;
import gb.e_2;
import gb.h_2;
import nb.p_2;

/**
 * Continuation that ends a news load by hiding the loading indicator. It sends HideLoading
 * whatever value it receives.
 */
@e_2(
   c = "com.notification.presenter.news.NewsViewModel$loadNews$2",
   f = "NewsViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class NewsLoadNewsContinuation extends h_2 implements p_2 {
   public final NewsReadState viewModel;

   public NewsLoadNewsContinuation(NewsReadState viewModel, d_2<? super NewsLoadNewsContinuation> completion) {
      super(2, (d_2) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final d_2 e(d_2 completion, Object value) {
      return new NewsLoadNewsContinuation(this.viewModel, completion);
   }

   // Builds a fresh continuation from p2 and runs it at once, so each call hides the loading
   // indicator exactly once.
   @Override
   public final Object h(Object p1, Object p2) {
      return ((NewsLoadNewsContinuation)this.e((d_2)p2, (Throwable)p1)).n(B_2.a);
   }

   @Override
   public final Object n(Object $result) {
      fb.a_2 suspended = fb.a_2.COROUTINE_SUSPENDED;
      m_2.b($result);
      this.viewModel.sendEvent(NotificationState.HideLoading.INSTANCE);
      return B_2.a;
   }
}
