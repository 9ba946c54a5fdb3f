package app.news;


import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;



import kotlin.Lazy;
import kotlin.reflect.KProperty;


/**
 * Pull-to-refresh of the news list: target is the NewsFragment. (The camera and messaging library
 * callbacks R8 had merged into this class stay with their libraries.)
 */
public final class ForwardingCallback implements SwipeRefreshLayout.OnRefreshListener {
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
}
