/*
 * Shows a station's reviews in one RecyclerView fed by a ConcatAdapter of three adapters: rating
 * summary, the user's own review, then the paged comments. onViewCreated wires the header, the
 * click handlers and the fragment-result listeners, then starts two view-model loads using the
 * station id from the navigation arguments. Results come back through onEvent as ReviewState
 * events: one fills the own-review adapter and the other submits paging data to the comment
 * adapter. Each adapter is created lazily once per fragment and reused by every path, so events
 * update the same instances that are on screen.
 */
package com.dalsania.presenter.review;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import com.stfalcon.imageviewer.StfalconImageViewer;
import android.view.View;

import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemHeaderBinding;
import app.common.MiscHelper;
import app.common.ViewUtils;
import app.review.ui.ReviewAdapter;
import app.review.ui.ReviewCommentListAdapter;
import app.review.ui.StationRatingAdapter;
import app.review2.ReviewDialogAction;
import app.review2.ReviewFragmentRefreshLambda;
import app.review2.ReviewImageListOpenerAlt;
import app.review2.ReviewImageLoader;
import app.review2.ReviewLoadStateHandler;
import app.review2.ReviewTaxInputLambda;
import app.review2.StationReviewFragmentArgs;
import app.review2.StationReviewResultListener;
import app.review2.StationReviewViewModelState;
import app.review2.LoadMyReviewsBlock;
import app.review2.LoadUserReviewsBlock;
import app.review2.ReviewActionHandlerLambda;
import app.review2.LoadUserReviewsCoroutine;
import app.ui.common.BaseViewModel;
import app.ui.common.ViewEvent;
import state.ReviewCommentState;
import station.review.event.ReviewState;
import app.ui.action.CallbackLambda;
import app.ui.adapters.SwitchFunction;
import app.ui.common.FragmentViewBindingProperty;
import base.BaseFragment;

import com.dalsania.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.scope.FragmentExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

/**
 * The reviews of the station in the navigation arguments: a summary row (count and average) above
 * the paged list of comments. Rows open the review detail, the own review opens my-review, and the
 * edit, delete and write-review results reload the list.
 */
public final class StationReviewFragment extends BaseFragment implements AndroidScopeComponent {
    /**
     * Property descriptors for delegated properties; index 0 describes binding and is passed to
     * binding.getValue in onViewCreated.
     */
    public static final KProperty<Object>[] propertyRefs;

    static {
        // Describes the property named binding, whose getter yields an ItemHeaderBinding.
        PropertyReference1Impl bindingRef = new PropertyReference1Impl(StationReviewFragment.class, "binding", "getBinding()Lapp/binding/ItemHeaderBinding;", 0);
        Reflection.property1(bindingRef);
        propertyRefs = new KProperty[]{bindingRef};
    }

    /**
     * This fragment's Koin scope, created on the first getScope call.
     */
    public final Lazy scope = FragmentExtKt.fragmentScope(this, true);
    /**
     * Reads StationReviewFragmentArgs from the fragment arguments on first access;
     * ArgumentsProvider throws when there are none, so getNavArgs needs the arguments to be set
     * first.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(StationReviewFragmentArgs.class), new ArgumentsProvider());
    /**
     * Uses StationMyReviewFragment's bind function, so this layout is bound as an
     * ItemHeaderBinding, which holds the header row and the recyclerView.
     */
    public final FragmentViewBindingProperty binding = MiscHelper.viewBindingFragment(this, StationMyReviewFragment.BindFunction.instance);
    /**
     * Declared as Object but holds a Lazy, which getViewModel casts back. NONE skips
     * synchronization; the lazy is read from the fragment's lifecycle callbacks.
     */
    public final Object viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProvider());
    /**
     * AdapterFactory kind 0 builds the rating summary and kind 1 the paged comment list.
     */
    public final Lazy summaryAdapter = LazyKt.lazy(new AdapterFactory(0));
    public final Lazy loaderAdapter = LazyKt.lazy(new AdapterFactory(1));
    /** The user's own review of the station (the first one, under its header), whose more button opens my-review. */
    public final Lazy myReviewAdapter = LazyKt.lazy(new AdapterFactory(2));

    public StationReviewFragment() {
        super(R.layout.fragment_station_review);
    }

    @Override
    public final Scope getScope() {
        return (Scope) scope.getValue();
    }

    public final StationReviewFragmentArgs getNavArgs() {
        return (StationReviewFragmentArgs) navArgs.getValue();
    }

    /**
     * Reloads the paged comments from the first page; the summary follows from the load state.
     */
    public final void reloadReviews() {
        ((ReviewCommentListAdapter) loaderAdapter.getValue()).refresh();
    }

    /**
     * Opens the full-screen viewer on imageUrls at position; an empty list is only logged.
     */
    public static final void showImageViewer(StationReviewFragment fragment, int position, List<String> imageUrls) {
        // The viewer is built even for an empty list; only show is skipped in that case.
        Context context = fragment.requireContext();
        StfalconImageViewer.Builder config = new StfalconImageViewer.Builder<>(context, imageUrls, new ReviewImageLoader());
        // position is passed through unchecked against the size of imageUrls.
        config.withStartPosition(position);
        StfalconImageViewer viewer = config.build();
        if (!imageUrls.isEmpty()) {
            viewer.show();
        } else {
            // The log tag is read from a string resource through the context.
            Log.w(context.getString(2131951863), "Images list cannot be empty! Viewer ignored.");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The first access creates the binding from the fragment's view; propertyRefs[0] only
        // identifies the property.
        ItemHeaderBinding header = (ItemHeaderBinding) binding.getValue(this, propertyRefs[0]);
        header.itemBinding.textView.setText(getResources().getString(R.string.header_reviews));
        ViewUtils.setClickAction(header.itemBinding.frameLayout, new BackAction());
        StationRatingAdapter summary = (StationRatingAdapter) summaryAdapter.getValue();
        summary.clickAction = new CallbackLambda(2, this);
        // The comment adapter gets its expand, review-click and translate handlers and its
        // load-state listener before it is attached to the list.
        ReviewCommentListAdapter comments = (ReviewCommentListAdapter) loaderAdapter.getValue();
        comments.expandHandler = new ReviewTaxInputLambda(this, 0);
        comments.reviewClickHandler = new ReviewImageListOpenerAlt(this);
        comments.translateHandler = new SwitchFunction(1, this);
        comments.addLoadStateListener(new ReviewLoadStateHandler(comments, this));
        RecyclerView recyclerView = header.recyclerView;
        // The vertical list uses the RecyclerView's own context.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        ReviewAdapter mine = (ReviewAdapter) myReviewAdapter.getValue();
        // Set before the adapter is attached, so the first bind already sees it.
        mine.highlightFirst = true;
        mine.listener = new ReviewActionHandlerLambda(0, this);
        // The argument order fixes the on-screen order: summary first, the own review second,
        // comments last.
        recyclerView.setAdapter(new ConcatAdapter(summary, mine, comments));
        // The edit and delete dialogs answer under the keys StationMyReviewFragment also uses.
        FragmentKt.setFragmentResultListener(this, "confirm_edit_review", new StationReviewResultListener(this));
        FragmentKt.setFragmentResultListener(this, "confirm_delete_review", new ReviewDialogAction(0, this));
        // A successful write-review result is handled by ReviewFragmentRefreshLambda with this
        // fragment.
        FragmentKt.setFragmentResultListener(this, "add_review_success", new ReviewFragmentRefreshLambda(this));
        StationReviewViewModelState reviews = (StationReviewViewModelState) getViewModel();
        // Both loads use the same station id and the same kind of second argument to launchSafely;
        // their results arrive later in onEvent as SetUserReviews and SetMyReviews.
        reviews.launchSafely(new LoadUserReviewsBlock(reviews, getNavArgs().stationInfo.getId(), null), new LoadUserReviewsCoroutine(2, null));
        reviews.launchSafely(new LoadMyReviewsBlock(reviews, getNavArgs().stationInfo.getId(), null), new LoadUserReviewsCoroutine(2, null));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // viewModel is typed Object, so it is cast to Lazy before getValue; the first call
        // resolves the view model through ViewModelProvider.
        return (StationReviewViewModelState) ((Lazy) viewModel).getValue();
    }

    /**
     * Each delivery of the station's review pages goes to the comment list.
     */
    @Override
    public final void onEvent(ViewEvent event) {
        // Any event other than the three handled here is ignored.
        if (event instanceof ReviewState.SetUserReviews) {
            // submitData is tied to the view lifecycle, so paging stops delivering when the view
            // is destroyed.
            ReviewCommentState pages = ((ReviewState.SetUserReviews) event).reviewCommentModel;
            ((ReviewCommentListAdapter) loaderAdapter.getValue()).submitData(getViewLifecycleOwner().getLifecycle(), pages.getPagingData());
        } else if (event instanceof ReviewState.SetMyReviews) {
            ReviewAdapter mine = (ReviewAdapter) myReviewAdapter.getValue();
            // The whole own-review list is replaced, and notifyDataSetChanged rebinds every row.
            mine.reviews = ((ReviewState.SetMyReviews) event).reviewModel.reviews;
            mine.notifyDataSetChanged();
        } else if (event instanceof ReviewState.Loading) {
            // Sent once the own review is deleted: both lists load again.
            reloadReviews();
            StationReviewViewModelState reviews = (StationReviewViewModelState) getViewModel();
            // Only the own review is fetched again; the comments reload through the refresh above,
            // not through a new LoadUserReviewsBlock.
            reviews.launchSafely(new LoadMyReviewsBlock(reviews, getNavArgs().stationInfo.getId(), null), new LoadUserReviewsCoroutine(2, null));
        }
    }

    public final class BackAction extends Lambda implements Function0 {
        public BackAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Pops this screen off the navigation back stack; Unit is returned because Function0
            // needs a value.
            androidx.navigation.fragment.NavHostFragment.findNavController(StationReviewFragment.this).popBackStack();
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Kind 0 builds the summary row, 1 the paged comment list, 2 the own-review row.
     */
    public static final class AdapterFactory extends Lambda implements Function0 {
        public final int kind;

        public AdapterFactory(int kind) {
            super(0);
            this.kind = kind;
        }

        @Override
        public final Object invoke() {
            // Any kind other than 0 and 2, including 1, yields a ReviewCommentListAdapter.
            return kind == 0 ? new StationRatingAdapter() : kind == 2 ? new ReviewAdapter() : new ReviewCommentListAdapter();
        }
    }

    public final class ArgumentsProvider extends Lambda implements Function0 {
        public ArgumentsProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Runs when navArgs is first read, not when the fragment is constructed.
            Bundle arguments = StationReviewFragment.this.getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + StationReviewFragment.this + " has null arguments");
            }
            return arguments;
        }
    }

    /**
     * Builds StationReviewViewModelState from this fragment's Koin scope.
     */
    public final class ViewModelProvider extends Lambda implements Function0 {
        public ViewModelProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Because the view model lives in this fragment's ViewModelStore, later calls return
            // the same instance while the fragment's store lives.
            ViewModelStore store = getViewModelStore();
            CreationExtras extras = getDefaultViewModelCreationExtras();
            Scope dependencyScope = AndroidKoinScopeExtKt.getKoinScope(StationReviewFragment.this);
            return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(StationReviewViewModelState.class), store, null, extras, null, dependencyScope, null);
        }
    }

    @Override
    public void onCloseScope() {
        // Delegates to the interface's default scope-closing behaviour.
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }
}
