/*
 * Lists a station's reviews and reacts to results loaded for it. onViewCreated binds the header
 * and list, attaches the lazily built ReviewAdapter, sets its callbacks and the result listeners,
 * then launches a load on ReviewDetailViewModel for the stationId in the navigation arguments.
 * Results come back through onEvent: SetMyReviews replaces the adapter's rows, and
 * SetMyReviewsEmpty shows a toast and starts the same load again. The adapter, view model and
 * arguments are lazy fields shared by these paths, and navArgs needs a non-null argument Bundle
 * before its first read.
 */
package com.dalsania.presenter.review;

import androidx.viewbinding.ViewBindings;

import androidx.navigation.NavArgsLazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding.ItemHeaderBinding;
import app.binding.ItemSimpleBinding;
import app.common.MiscHelper;
import app.common.ViewUtils;
import app.review.ui.ReviewAdapter;
import app.review2.FragmentActionLambda;
import app.review2.MultiActionLambda;
import app.review2.ReviewCommentClickLambda;
import app.review2.ReviewDetailLoadMyReviewsBlock;
import app.review2.ReviewDetailViewModel;
import app.review2.ShowImageViewerLambda;
import app.review2.StationMyReviewFragmentArgs;
import base.BaseFragment;
import app.ui.common.BaseViewModel;
import app.ui.common.FragmentViewBindingProperty;
import app.ui.common.ViewEvent;

import com.dalsania.R;
import com.dalsania.domain.model.ReviewCommentModel;

import java.util.List;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import station.connector.ui.FragmentCallback;
import station.connector.ui.ReserveConfirmAction;
import station.review.event.ReviewState.SetMyReviews;
import station.review.event.SetMyReviewsEmpty;

import kotlin.reflect.KProperty;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.scope.FragmentExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;
import androidx.fragment.app.FragmentKt;

/**
 * Lists the reviews for the station in the navigation arguments, and wires photo, reply and vote
 * callbacks plus the edit and delete result keys.
 */
public final class StationMyReviewFragment extends BaseFragment  implements AndroidScopeComponent {

    /**
     * Created on the first getScope call, not when the fragment is constructed.
     */
    public final Lazy scope = FragmentExtKt.fragmentScope(this, true);
    /**
     * The arguments are read from the Bundle that ArgumentsProvider returns, on the first getValue
     * call rather than at construction.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(StationMyReviewFragmentArgs.class), new ArgumentsProvider());
    public final FragmentViewBindingProperty binding = MiscHelper.viewBindingFragment(this, BindFunction.instance);
    /**
     * Declared as Object, so every use must cast it back to Lazy. NONE means no locking, so the
     * first read must not race between threads.
     */
    public final Object viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProvider());
    /**
     * One ReviewAdapter per fragment instance, so it outlives a view: each new view in
     * onViewCreated reattaches the same adapter and its current rows.
     */
    public final Lazy adapter =  LazyKt.lazy(AdapterFactory.instance);
    /**
     * Single-entry array. Index 0 is the key passed to binding.getValue in onViewCreated.
     */
    public static final KProperty<Object>[] bindingProperties;

    static {
        PropertyReference1Impl mutablepropertyreference = new PropertyReference1Impl(StationMyReviewFragment.class, "binding", "getBinding()Lcom/dalsania/databinding/FragmentStationMyReviewBinding;", 0);
        Reflection.property1(mutablepropertyreference);
        bindingProperties = (new KProperty[]{mutablepropertyreference});
    }

    public StationMyReviewFragment() {
        super(R.layout.fragment_station_my_review);
    }

    @Override
    public final Scope getScope() {
        return (Scope) scope.getValue();
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The first call runs ViewModelProvider. Later calls return the instance cached by the
        // Lazy.
        return (ReviewDetailViewModel) ((Lazy) viewModel).getValue();
    }

    @Override
    public final void onEvent(ViewEvent viewevent) {
        // The list is replaced wholesale, not merged. expanded and highlightFirst are reset on
        // every delivery, then notifyDataSetChanged rebinds every row.
        if (viewevent instanceof SetMyReviews) {
            ReviewAdapter reviewAdapter = (ReviewAdapter) adapter.getValue();
            List<ReviewCommentModel> sList = ((SetMyReviews) viewevent).reviewModel.reviews;
            // Calling getClass dereferences the adapter, so a null adapter would fail here. The
            // result is discarded.
            reviewAdapter.getClass();
            // A null reviews list throws here, so the adapter never holds null.
            Intrinsics.checkNotNullParameter(sList, "reviews");
            reviewAdapter.reviews = sList;
            reviewAdapter.expanded = true;
            reviewAdapter.highlightFirst = false;
            reviewAdapter.notifyDataSetChanged();
        } else if (viewevent instanceof SetMyReviewsEmpty) {
            // Duration 1 is Toast.LENGTH_LONG. The list is then reloaded for the same stationId,
            // the same load that onViewCreated starts.
            Toast.makeText(requireContext(), "Delete Success", 1).show();
            ReviewDetailViewModel reviewdetailviewmodel = (ReviewDetailViewModel) ((Lazy) viewModel).getValue();
            String s = getNavArgs().stationId;
            reviewdetailviewmodel.getClass();
            BaseViewModel.launchDataLoad(reviewdetailviewmodel, new ReviewDetailLoadMyReviewsBlock(reviewdetailviewmodel, s, null));
        }
    }

    /**
     * ArgumentsProvider throws IllegalStateException if the fragment has no argument Bundle, so
     * this cannot yield arguments from a null Bundle.
     */
    public final StationMyReviewFragmentArgs getNavArgs() {
        // The first call builds the arguments, and fails through ArgumentsProvider when the
        // fragment has no Bundle.
        return (StationMyReviewFragmentArgs) navArgs.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The binding is read through the shared property key at index 0. The header and the list
        // both come from this one ItemHeaderBinding.
        Object binding3 = binding.getValue(this, bindingProperties[0]);
        ItemHeaderBinding header_name_binding = (ItemHeaderBinding)binding3;
        header_name_binding.itemBinding.textView.setText(getResources().getString(R.string.header_reviews));
        // The returned Context is discarded. The call only throws IllegalStateException if the
        // fragment is not attached.
        requireContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        RecyclerView recyclerView = header_name_binding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is attached before the load below is launched, so a SetMyReviews result
        // always finds it already on the list.
        recyclerView.setAdapter((ReviewAdapter) adapter.getValue());
        // Same property key as above, so this reads the same binding for this view.
        ItemHeaderBinding binding2 = (ItemHeaderBinding) binding.getValue(this, bindingProperties[0]);
        // StationReviewDetailFragment also registers these two keys under the same names.
        FragmentKt.setFragmentResultListener(this, "confirm_edit_review", new FragmentCallback(this, 1));
        FragmentKt.setFragmentResultListener(this, "confirm_delete_review", new ReserveConfirmAction(this, 1));
        ViewUtils.setClickAction(binding2.itemBinding.frameLayout, new FragmentActionLambda(0, this));
        ReviewAdapter reviewAdapter1 = (ReviewAdapter) adapter.getValue();
        // Callbacks are set before the first load, so rows bound from the first result already
        // have their handlers.
        reviewAdapter1.onPhotoClick = new ShowImageViewerLambda(this);
        reviewAdapter1.onReplyClick = new ReviewCommentClickLambda(this);
        reviewAdapter1.onVoteClick = new MultiActionLambda(0, this);
        // The view model and stationId come from the same lazy fields that onEvent uses, so a
        // reload after a delete targets the same station.
        ReviewDetailViewModel reviewDetailViewModel = (ReviewDetailViewModel) ((Lazy) viewModel).getValue();
        String s = getNavArgs().stationId;
        reviewDetailViewModel.getClass();
        // This runs on every onViewCreated, so each new view of this screen reloads the list
        // rather than reusing earlier data.
        BaseViewModel.launchDataLoad(reviewDetailViewModel, new ReviewDetailLoadMyReviewsBlock(reviewDetailViewModel, s, null));
    }

    /**
     * One shared instance serves as the factory. invoke builds a new ReviewAdapter on each call,
     * and the adapter Lazy calls it at most once.
     */
    public static final class AdapterFactory extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            return new ReviewAdapter();
        }

        public static final AdapterFactory instance;

        static {
            instance = new AdapterFactory();
        }

            public AdapterFactory() {
                super(0);
            }
    }

    /**
     * Binds the fragment layout, failing when a required child view is missing.
     */
    public static final class BindFunction extends FunctionReferenceImpl implements Function1 {
        /**
         * Used by the binding property to turn the inflated layout into an ItemHeaderBinding.
         */
        @Override
        public final Object invoke(Object obj) {
            View view = (View)obj;
            Intrinsics.checkNotNullParameter(view, "p0");
            // missingId moves to the list ID only after the header is found, so the message always
            // names the first missing view.
            int missingId = 2131296951;
            View headerView = ViewBindings.findChildViewById(view, 2131296951);
            if (headerView != null) {
                // The header child is bound as its own ItemSimpleBinding before the list is looked
                // up. If the header is missing, the list is never searched.
                ItemSimpleBinding itemBinding = ItemSimpleBinding.bind(headerView);
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131297122);
                if (recyclerView != null) {
                    LinearLayoutCompat root = (LinearLayoutCompat) view;
                    return new ItemHeaderBinding(recyclerView, itemBinding);
                }
                // Reached only when the header exists but the list does not. For example, with the
                // header found and the list absent, the message names ID 2131297122, not
                // 2131296951.
                missingId = 2131297122;
            }
            // getResourceName throws Resources.NotFoundException for an ID these resources do not
            // know, and that exception replaces this message.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }

        public static final BindFunction instance;

        public BindFunction(int i, Class class1, String s, String s1, int j) {
            super(i, class1, s, s1, j);
        }

        static {
            // Arity 1 and the name "bind" describe the function reference that
            // MiscHelper.viewBindingFragment receives.
            instance = new BindFunction(1, ItemHeaderBinding.class, "bind", "bind(Landroid/view/View;)Lcom/dalsania/databinding/FragmentStationMyReviewBinding;", 0);
        }

    }

    /**
     * An inner class, so it can read the enclosing fragment's arguments when NavArgsLazy invokes
     * it.
     */
    public final class ArgumentsProvider extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            StationMyReviewFragment fragment = StationMyReviewFragment.this;
            Bundle arguments = fragment.getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            return arguments;
        }

        public ArgumentsProvider() {
            super(0);
        }
    }

    /**
     * Builds ReviewDetailViewModel against this fragment's own view model store and default
     * creation extras.
     */
    public final class ViewModelProvider extends Lambda implements Function0 {
        /**
         * Builds ReviewDetailViewModel from this fragment's own ViewModelStore, so the view model
         * is tied to the fragment rather than its activity.
         */
        @Override
        public final Object invoke() {
            ViewModelStore viewmodelstore = getViewModelStore();
            StationMyReviewFragment fragment = StationMyReviewFragment.this;
            CreationExtras creationextras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(creationextras, "<get-defaultViewModelCreationExtras>(...)");
            // The dependency scope comes from the fragment's Koin scope and is used to resolve the
            // view model's dependencies.
            Scope dependencyscope = AndroidKoinScopeExtKt.getKoinScope(fragment);
            return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ReviewDetailViewModel.class), viewmodelstore, null, creationextras, null, dependencyscope, null);
        }

        public ViewModelProvider() {
            super(0);
        }
    }

    /**
     * Delegates to the interface's default implementation.
     */
    @Override
    public void onCloseScope() {
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }
}
