/*
 * Shows one station review together with its attached images, and reacts to the results of editing
 * and deleting it. onViewCreated sets up the header, fills the list through bindReview, and
 * registers fragment result listeners and click actions. Two adapters, one for the review and one
 * for its images, are created lazily and combined in a ConcatAdapter with the review first.
 * ReviewDeleteViewModel is resolved through Koin, and its events arrive in onEvent: a UnitEvent
 * hides the content root, and ReviewSource.Idle shows a toast and pops the back stack.
 */
package com.dalsania.presenter.review;

import androidx.viewbinding.ViewBindings;

import androidx.navigation.NavArgsLazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ContentListBinding;
import app.binding.ItemSimpleBinding;
import app.common.ImageLoaderHelper;
import app.common.MiscHelper;
import app.common.ViewUtils;
import app.dispatch.MultiActionLambda;
import app.dispatch.MultiTaskLambda;
import app.review.ui.ImageGalleryAdapter;
import app.review.ui.SingleReviewAdapter;
import app.review2.ReviewCommentResultListener;
import app.review2.ReviewDeleteViewModel;
import app.review2.ReviewDetailDialogHandler;
import app.review2.ReviewEditDataListener;
import app.review2.ShowImageViewerAction;
import app.review2.StationReviewDetailFragmentArgs;
import base.BaseFragment;
import app.ui.common.BaseViewModel;
import app.ui.common.FragmentViewBindingProperty;
import app.ui.common.UnitEvent;
import app.ui.common.ViewEvent;

import com.dalsania.R;
import com.dalsania.domain.model.ReviewCommentModel;

import java.util.List;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import station.review.event.ReviewSource;

import kotlin.reflect.KProperty;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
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

public final class StationReviewDetailFragment extends BaseFragment implements AndroidScopeComponent {

    /**
     * This is the Koin scope for this fragment, and getScope exposes it as the
     * AndroidScopeComponent scope.
     */
    public final Lazy scope = FragmentExtKt.fragmentScope(this, true);
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(StationReviewDetailFragmentArgs.class), new ArgumentsProvider());
    public final FragmentViewBindingProperty binding = MiscHelper.viewBindingFragment(this, BindFunction.instance);
    /**
     * The view model is created on the first getViewModel call, and this lazy uses no locking.
     * That first read must therefore happen on a single thread, such as the main thread.
     */
    public final Object viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProvider());
    /**
     * Each adapter is built once, on first access, and then reused. Because of this, bindReview
     * and onViewCreated work on the same instances.
     */
    public final Lazy adapterLazy = LazyKt.lazy(FilesAdapterFactory.instance);
    public final Lazy adapterLazy2 = LazyKt.lazy(ReviewAdapterFactory.instance);
    public static final KProperty<Object>[] bindingProperties;
    static {
        PropertyReference1Impl mutablepropertyreference = new PropertyReference1Impl(StationReviewDetailFragment.class, "binding", "getBinding()Lcom/dalsania/databinding/FragmentStationReviewDetailBinding;", 0);
        Reflection.property1(mutablepropertyreference);
        bindingProperties = (new KProperty[]{mutablepropertyreference});
    }

    public StationReviewDetailFragment() {
        super(R.layout.fragment_station_review_detail);
    }

    @Override
    public final Scope getScope() {
        return (Scope) scope.getValue();
    }

    @Override
    public final BaseViewModel getViewModel() {
        // viewModel is declared as Object, so it is cast back to Lazy before its value is read.
        return (ReviewDeleteViewModel) ((Lazy) viewModel).getValue();
    }

    @Override
    public final void onEvent(ViewEvent viewevent) {
        // A UnitEvent only hides the content root; the screen itself stays on the back stack.
        if (viewevent instanceof UnitEvent) {
            ConstraintLayout constraintLayout = getBinding().root;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
            ViewUtils.hide(constraintLayout);
        } else if (viewevent instanceof ReviewSource.Idle) {
            // The duration 1 is Toast.LENGTH_LONG. Popping the back stack afterwards closes this
            // detail screen once the delete has succeeded.
            Toast.makeText(requireContext(), "Delete Success", 1).show();
            ImageLoaderHelper.findNavController(this).popBackStack();
        }
    }
    public final ContentListBinding getBinding() {
        return (ContentListBinding)binding.getValue(this, bindingProperties[0]);
    }

    /**
     * The same two lazy adapters are filled with the review and its file paths, and they are then
     * set on the recycler view behind a new ConcatAdapter. The method returns the recycler view it
     * configured.
     */
    public final RecyclerView bindReview(ReviewCommentModel reviewCommentModel) {
        ContentListBinding binding = getBinding();
        RecyclerView recyclerView = binding.recyclerView;
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        Lazy lazy = adapterLazy;
        ImageGalleryAdapter imageGalleryAdapter = (ImageGalleryAdapter)lazy.getValue();
        List list = reviewCommentModel.getReviewFilesPath();
        List list2;
        // A null path list is not passed through. EmptyList.INSTANCE is used in its place.
        if (list == null) {
            list2 = EmptyList.INSTANCE;
        }
        else {
            list2 = list;
        }
        imageGalleryAdapter.getClass();
        // The fields are assigned directly and notifyDataSetChanged is called, so each adapter
        // rebinds all of its items rather than animating individual changes.
        imageGalleryAdapter.images = list2;
        imageGalleryAdapter.notifyDataSetChanged();
        Lazy lazy2 = adapterLazy2;
        SingleReviewAdapter singleReviewAdapter = (SingleReviewAdapter)lazy2.getValue();
        singleReviewAdapter.getClass();
        singleReviewAdapter.review = reviewCommentModel;
        singleReviewAdapter.notifyDataSetChanged();
        // A fresh ConcatAdapter is installed on each call. The review adapter is listed first, so
        // the review appears above its images.
        recyclerView.setAdapter(new ConcatAdapter(new RecyclerView.Adapter[] {
        (SingleReviewAdapter) lazy2.getValue(), (ImageGalleryAdapter) lazy.getValue()}));
        return recyclerView;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ItemSimpleBinding headerBinding = getBinding().itemBinding;
        View mImageView = headerBinding.imageView;
        StationReviewDetailFragmentArgs detailFragmentArgs = (StationReviewDetailFragmentArgs)navArgs.getValue();
        int visibility;
        // isShowMenuMore controls whether the header's menu image is shown. The value 0 is
        // View.VISIBLE, while 4 is View.INVISIBLE, which hides the image but keeps its space so
        // the header layout does not shift.
        if (detailFragmentArgs.isShowMenuMore) {
            visibility = 0;
        } else {
            visibility = 4;
        }
        mImageView.setVisibility(visibility);
        headerBinding.textView.setText(getResources().getString(R.string.header_when_and_how));
        // The review carried in the navigation arguments fills the list before any listeners are
        // registered.
        bindReview(((StationReviewDetailFragmentArgs)navArgs.getValue()).reviewCommentModel);
        ContentListBinding contentListBinding = getBinding();
        // Fragment results are matched by key string, so each key here must equal the key its
        // sender uses. If a key does not match, its listener is never called.
        FragmentKt.setFragmentResultListener(this, "confirm_edit_review", new ReviewCommentResultListener(this));
        FragmentKt.setFragmentResultListener(this, "edit_review_success", new ReviewEditDataListener(this));
        FragmentKt.setFragmentResultListener(this, "confirm_delete_review", new ReviewDetailDialogHandler(this, 0));
        ItemSimpleBinding itemSimpleBinding = contentListBinding.itemBinding;
        // The frame layout and the image view in the header each get their own click action, and
        // each is built with this fragment.
        ViewUtils.setClickAction(itemSimpleBinding.frameLayout, new MultiActionLambda(1, this));
        ViewUtils.setClickAction(itemSimpleBinding.imageView, new MultiTaskLambda(1, this));
        ((ImageGalleryAdapter)adapterLazy.getValue()).listener = new ShowImageViewerAction(this);
    }

    /**
     * Both factories are passed to LazyKt.lazy. Each invoke returns a new adapter, but the lazy
     * fields call invoke only once.
     */
    public static final class FilesAdapterFactory extends Lambda implements Function0 {

        @Override
        public final Object invoke() {
            return new ImageGalleryAdapter();
        }

        public static final FilesAdapterFactory instance;

        static {
            instance = new FilesAdapterFactory();
        }

            public FilesAdapterFactory() {
                super(0);
            }
    }

    public static final class ReviewAdapterFactory extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            return new SingleReviewAdapter();
        }

        public static final ReviewAdapterFactory instance;
        static {
            instance = new ReviewAdapterFactory();
        }

        public ReviewAdapterFactory() {
            super(0);
        }
    }

    /**
     * Binds the fragment layout, failing when a required child view is missing.
     */
    public static final class BindFunction extends FunctionReferenceImpl implements Function1 {
        @Override
        public final Object invoke(Object obj) {
            View view = (View)obj;
            Intrinsics.checkNotNullParameter(view, "p0");
            // missingId starts at the header ID and changes to the recycler ID only after the
            // header is found, so the message names whichever lookup failed first. For example, if
            // the header is present but the recycler is absent, the throw is reached with
            // missingId equal to 2131297359.
            int missingId = 2131296951;
            View headerView = ViewBindings.findChildViewById(view, 2131296951);
            if (headerView != null) {
                // The header child is wrapped in its own nested binding, which is then exposed as
                // itemBinding.
                ItemSimpleBinding itemBinding = ItemSimpleBinding.bind(headerView);
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131297359);
                if (recyclerView != null) {
                    // The root view is cast to ConstraintLayout, so the layout's root must be of
                    // that type.
                    return new ContentListBinding((ConstraintLayout) view, itemBinding, recyclerView);
                }
                missingId = 2131297359;
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public static final BindFunction instance;

        public BindFunction(int i, Class class1, String s, String s1, int j) {
            super(i, class1, s, s1, j);
        }

        static {
            // This single shared instance is what viewBindingFragment receives. The arity of 1
            // matches the one View argument of invoke.
            instance = new BindFunction(1, ContentListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/dalsania/databinding/FragmentStationReviewDetailBinding;", 0);
        }

    }

    public final class ArgumentsProvider extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            StationReviewDetailFragment fragment = StationReviewDetailFragment.this;
            Bundle arguments = fragment.getArguments();
            // Reading navArgs before an arguments bundle exists throws here. onViewCreated reads
            // navArgs, so the arguments must be set before the view is created.
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            return arguments;
        }

        public ArgumentsProvider() {
            super(0);
        }
    }

    public final class ViewModelProvider extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            // The view model is kept in this fragment's ViewModelStore, so it survives
            // configuration changes as long as the fragment does.
            ViewModelStore viewmodelstore = getViewModelStore();
            StationReviewDetailFragment fragment = StationReviewDetailFragment.this;
            CreationExtras creationextras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(creationextras, "<get-defaultViewModelCreationExtras>(...)");
            Scope dependencyscope = AndroidKoinScopeExtKt.getKoinScope(fragment);
            // Koin builds ReviewDeleteViewModel from the fragment's Koin scope together with the
            // default creation extras, and stores the result in the fragment's store.
            return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ReviewDeleteViewModel.class), viewmodelstore, null, creationextras, null, dependencyscope, null);
        }

        public ViewModelProvider() {
            super(0);
        }
    }

    @Override
    public void onCloseScope() {
        // Closing the scope is delegated to the interface's default implementation.
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }
}
