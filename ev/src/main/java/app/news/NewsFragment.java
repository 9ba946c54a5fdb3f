/*
 * Screen that shows the news list and passes user actions to a NewsReadState view model. The
 * constructor makes the NewsReadState, a NewsHostViewModel, the adapter and the view binding
 * lazily, and both view models are resolved through Koin in the hosting activity's ViewModelStore.
 * onViewCreated attaches the adapter, the load-more scroll listener, the click handler and the
 * pull-to-refresh callback, and starts the first load once per instance. handleEvent receives
 * NewsViewState events and updates the progress bar, the empty view, the adapter's list and the
 * host view model's hasNewRead value.
 */
package app.news;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import app.common.MiscHelper;
import org.koin.core.scope.Scope;
import base.BaseFragment;
import app.ui.common.BaseViewModel;
import app.ui.common.FragmentViewBindingProperty;
import app.ui.common.ViewEvent;

import com.notification.databinding.FragmentNewsBinding;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import newslist.NewsListItem;

import notifications.NewsHostViewModel;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import androidx.viewbinding.ViewBindings;

import org.koin.androidx.viewmodel.GetViewModelKt;
import kotlin.LazyKt;

public final class NewsFragment extends BaseFragment {
    /**
     * Index 0 is the KProperty of binding, which getBinding passes to the binding delegate.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * A Lazy typed as Object: callers cast it back to Lazy, and the first getValue resolves
     * NewsReadState.
     */
    public final Object newsViewModel;
    /**
     * Held by the fragment, so the adapter and its submitted list outlive a destroyed view and are
     * reattached to the next one.
     */
    public final Lazy adapter;
    /**
     * Lazy NewsHostViewModel from the activity's store; handleEvent writes its hasNewRead value.
     */
    public final Object statsViewModel;
    public final FragmentViewBindingProperty binding;
    /** Set by the first onViewCreated, whose first load later calls skip. */
    public boolean initialized;

    static {
        PropertyReference1Impl reference = new PropertyReference1Impl(NewsFragment.class, "binding", "getBinding()Lcom/notification/databinding/FragmentNewsBinding;", 0);
        Reflection.property1(reference);
        delegatedProperties = new KProperty[]{reference};
    }

    public NewsFragment() {
        super(2131492969);
        final class ActivityGetter extends Lambda implements Function0 {
            public ActivityGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                FragmentActivity activity = NewsFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                return activity;
            }
        }
        ActivityGetter activityGetter = new ActivityGetter();
        // With NONE the lazies are not synchronized, so they must be read from one thread only, as
        // main-thread fragment code is.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        final class NewsViewModelProvider extends Lambda implements Function0 {
            public NewsViewModelProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Resolving in the activity's ViewModelStore instead of the fragment's makes the
                // view model outlive this fragment, and other fragments of the same activity that
                // resolve the same class get the same instance.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner)activityGetter.invoke()).getViewModelStore();
                Fragment fragment = NewsFragment.this;
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(NewsReadState.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
        }
        this.newsViewModel = LazyKt.lazy(mode, new NewsViewModelProvider());
        final class ActivityOwnerGetter extends Lambda implements Function0 {
            public ActivityOwnerGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                FragmentActivity activity = NewsFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                return activity;
            }
        }
        ActivityOwnerGetter activityOwnerGetter = new ActivityOwnerGetter();
        final class SearchViewModelProvider extends Lambda implements Function0 {
            public SearchViewModelProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Same resolution as for NewsReadState, again in the activity's store, so the host
                // view model is shared across the activity.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner)activityOwnerGetter.invoke()).getViewModelStore();
                Fragment fragment = NewsFragment.this;
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(NewsHostViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
        }
        this.statsViewModel = LazyKt.lazy(mode, new SearchViewModelProvider());
        this.binding = MiscHelper.viewBindingFragment(this, NewsBinder.INSTANCE);
        // Without a mode argument Kotlin's lazy is synchronized; the first getValue builds the
        // adapter through NewsAdapterFactory.
        this.adapter = LazyKt.lazy(NewsAdapterFactory.INSTANCE);
    }

    public final FragmentNewsBinding getBinding() {
        // The delegate is asked with the stored KProperty; it was built with NewsBinder, which
        // throws if a required child view is missing.
        KProperty<Object> property = delegatedProperties[0];
        return (FragmentNewsBinding)this.binding.getValue(this, property);
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Gives BaseFragment the same NewsReadState that all list callbacks launch loads on.
        return (NewsReadState)((Lazy)this.newsViewModel).getValue();
    }

    @Override
    public final void handleEvent(final ViewEvent viewEvent) {
        // Progress bar visibility uses VISIBLE (0) for ShowLoading and GONE (8) for HideLoading.
        if(viewEvent instanceof NewsViewState.ShowLoading) {
            this.getBinding().progressBar.setVisibility(0);
        } else if(viewEvent instanceof NewsViewState.HideLoading) {
            this.getBinding().progressBar.setVisibility(8);
        } else if(viewEvent instanceof NewsViewState.ShowNewsList) {
            List<NewsListItem> newsList = ((NewsViewState.ShowNewsList)viewEvent).newsList;
            // An empty list shows the empty view and is still submitted, so rows shown earlier are
            // cleared.
            if(newsList.isEmpty()) {
                this.getBinding().emptyView.setVisibility(0);
            } else {
                this.getBinding().emptyView.setVisibility(8);
            }

            ((NewsAdapter)this.adapter.getValue()).submitList(newsList);
        } else if(viewEvent instanceof NewsViewState.ShowHasNewList) {
            ((NewsHostViewModel)((Lazy)this.statsViewModel).getValue()).hasNewRead.setValue(((NewsViewState.ShowHasNewList)viewEvent).hasNewRead);
        }

    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A recreated view needs the scroll listener, click handler and refresh callback attached
        // again, since they live on views a new binding replaces; the adapter itself is the kept
        // instance.
        FragmentNewsBinding newsBinding = this.getBinding();
        RecyclerView recyclerView = newsBinding.recyclerView;
        Lazy adapter = this.adapter;
        recyclerView.setAdapter((NewsAdapter)adapter.getValue());
        LoadMoreListener listener = new LoadMoreListener(this);
        newsBinding.recyclerView.addOnScrollListener(listener);
        ((NewsAdapter)adapter.getValue()).clickHandler = new NewsActionHandler(this, 0);
        this.getBinding().swipeRefresh.setOnRefreshListener(new ForwardingCallback(this));
        // The first load runs only on the first onViewCreated of this instance; a view made again (its tab left and
        // shown again) gets the kept adapter and its rows.
        if(!this.initialized) {
            this.initialized = true;
            NewsReadState viewModel = (NewsReadState)((Lazy)this.newsViewModel).getValue();
            viewModel.getClass();
            // The first load passes false to LoadNewsAction, like LoadMoreListener;
            // viewModel.getClass() throws NullPointerException if the view model is null.
            viewModel.launchWithHandler(new LoadNewsAction(viewModel, false, null), new NewsLoadNewsContinuation(viewModel, null));
        }

    }
}
