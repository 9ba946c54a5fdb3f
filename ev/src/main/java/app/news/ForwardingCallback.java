package app.news;

import android.content.Intent;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.d0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import intents.IntentHandler;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

import v.C0_2;

/**
 * One class serves three callbacks, and target's type depends on the one in use: NewsFragment for
 * onRefresh, C0_2 for attachCompleter, Intent for onComplete. Any other target fails with
 * ClassCastException.
 */
public final class ForwardingCallback implements SwipeRefreshLayout.OnRefreshListener, CallbackToFutureAdapter.Resolver, OnCompleteListener {
    public final Object target;

    public ForwardingCallback(final Object target) {
        super();
        this.target = target;
    }

    @Override
    public void onRefresh() {
        KProperty<Object>[] properties = NewsFragment.delegatedProperties;
        NewsFragment fragment = (NewsFragment)this.target;
        // The swipe spinner stops at once. Load progress is shown through progressBar by the
        // view-state events.
        fragment.getBinding().swipeRefresh.setRefreshing(false);
        NewsReadState viewModel = (NewsReadState)((Lazy)fragment.newsViewModel).getValue();
        viewModel.getClass();
        // This passes true, where the first load and scroll-to-bottom pass false.
        viewModel.launchWithHandler(new LoadNewsAction(viewModel, true, null), new NewsLoadNewsContinuation(viewModel, null));
    }

    @Override
    public Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        C0_2 control = (C0_2)this.target;
        d0_2 task = new d0_2(1, control, completer);
        control.b.execute(task);
        // CallbackToFutureAdapter uses the returned object only as a debug label for the future.
        return "triggerAePrecapture";
    }

    @Override
    public void onComplete(final Task task) {
        IntentHandler.handle((Intent)this.target);
    }
}
