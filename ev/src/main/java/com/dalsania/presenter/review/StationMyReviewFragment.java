package com.dalsania.presenter.review;

import G7.A_2;

import W0.g_2;

import ab.i_2;
import ab.o_2;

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
import app.review2.LoadMyReviewsCoroutine2;
import app.review2.MultiActionLambda;
import app.review2.ReviewCommentClickLambda;
import app.review2.ReviewDetailViewModel;
import app.review2.ShowImageViewerLambda;
import app.review2.StationMyReviewFragmentArgs;
import app.ui.base.BaseFragment;
import app.ui.common.BaseViewModel;
import app.ui.common.FragmentViewBindingProperty;
import app.ui.common.ViewEvent;

import com.dalsania.R;
import com.dalsania.domain.model.ReviewCommentModel;

import java.util.List;

import ob.p_2;
import ob.w_2;

import station.connector.ui.FragmentCallback;
import station.connector.ui.ReserveConfirmAction;
import station.review.event.SetMyReviews;
import station.review.event.SetMyReviewsEmpty;

import tb.f_2;

/**
 * Lists the reviews for the station in the navigation arguments, and wires photo, reply and vote
 * callbacks plus the edit and delete result keys.
 */
public final class StationMyReviewFragment extends BaseFragment  implements jc.a_2 {

    public final o_2 scope = bb.h_2.g(this);
    public final g_2 navArgs = new g_2<>(w_2.a(StationMyReviewFragmentArgs.class), new ArgumentsProvider());
    public final FragmentViewBindingProperty binding = MiscHelper.viewBindingFragment(this, BindFunction.instance);
    public final Object viewModel = A_2.e(i_2.NONE, new ViewModelProvider());
    public final o_2 adapter =  A_2.f(AdapterFactory.instance);
    public static final f_2<Object>[] bindingProperties;

    static {
        p_2 mutablepropertyreference = new p_2(StationMyReviewFragment.class, "getBinding()Lcom/dalsania/databinding/FragmentStationMyReviewBinding;");
        w_2.a.getClass();
        bindingProperties = (new f_2[]{mutablepropertyreference});
    }

    public StationMyReviewFragment() {
        super(R.layout.fragment_station_my_review);
    }

    @Override
    public final Bc.c_2 a() {
        return (Bc.c_2) scope.getValue();
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (ReviewDetailViewModel) ((ab.h_2) viewModel).getValue();
    }

    @Override
    public final void onEvent(ViewEvent viewevent) {
        // The list is replaced wholesale, not merged. expanded and highlightFirst are reset on
        // every delivery, then notifyDataSetChanged rebinds every row.
        if (viewevent instanceof SetMyReviews) {
            ReviewAdapter reviewAdapter = (ReviewAdapter) adapter.getValue();
            List<ReviewCommentModel> sList = ((SetMyReviews) viewevent).reviewModel.reviews;
            reviewAdapter.getClass();
            ob.l_2.f(sList, "reviews");
            reviewAdapter.reviews = sList;
            reviewAdapter.expanded = true;
            reviewAdapter.highlightFirst = false;
            reviewAdapter.notifyDataSetChanged();
        } else if (viewevent instanceof SetMyReviewsEmpty) {
            // Duration 1 is Toast.LENGTH_LONG. The list is then reloaded for the same stationId,
            // the same load that onViewCreated starts.
            Toast.makeText(requireContext(), "Delete Success", 1).show();
            ReviewDetailViewModel reviewdetailviewmodel = (ReviewDetailViewModel) ((ab.h_2) viewModel).getValue();
            String s = getNavArgs().stationId;
            reviewdetailviewmodel.getClass();
            BaseViewModel.launchDataLoad(reviewdetailviewmodel, new LoadMyReviewsCoroutine2(reviewdetailviewmodel, s, null));
        }
    }

    /**
     * ArgumentsProvider throws IllegalStateException if the fragment has no argument Bundle, so
     * this cannot yield arguments from a null Bundle.
     */
    public final StationMyReviewFragmentArgs getNavArgs() {
        return (StationMyReviewFragmentArgs) navArgs.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ob.l_2.f(view, "view");
        super.onViewCreated(view, bundle);
        Object binding3 = binding.getValue(this, bindingProperties[0]);
        ItemHeaderBinding header_name_binding = (ItemHeaderBinding)binding3;
        header_name_binding.itemBinding.textView.setText(getResources().getString(R.string.header_reviews));
        requireContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        RecyclerView recyclerView = header_name_binding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is attached before the load below is launched, so a SetMyReviews result
        // always finds it already on the list.
        recyclerView.setAdapter((ReviewAdapter) adapter.getValue());
        ItemHeaderBinding binding2 = (ItemHeaderBinding) binding.getValue(this, bindingProperties[0]);
        // StationReviewDetailFragment also registers these two keys under the same names.
        D7.d_2.m(this, "confirm_edit_review", new FragmentCallback(this, 1));
        D7.d_2.m(this, "confirm_delete_review", new ReserveConfirmAction(this, 1));
        ViewUtils.setClickAction(binding2.itemBinding.frameLayout, new FragmentActionLambda(0, this));
        ReviewAdapter reviewAdapter1 = (ReviewAdapter) adapter.getValue();
        // Callbacks are set before the first load, so rows bound from the first result already
        // have their handlers.
        reviewAdapter1.onPhotoClick = new ShowImageViewerLambda(this);
        reviewAdapter1.onReplyClick = new ReviewCommentClickLambda(this);
        reviewAdapter1.onVoteClick = new MultiActionLambda(0, this);
        ReviewDetailViewModel reviewDetailViewModel = (ReviewDetailViewModel) ((ab.h_2) viewModel).getValue();
        String s = getNavArgs().stationId;
        reviewDetailViewModel.getClass();
        // This runs on every onViewCreated, so each new view of this screen reloads the list
        // rather than reusing earlier data.
        BaseViewModel.launchDataLoad(reviewDetailViewModel, new LoadMyReviewsCoroutine2(reviewDetailViewModel, s, null));
    }

    public static final class AdapterFactory extends ob.m_2 implements nb.a_2 {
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
    public static final class BindFunction extends ob.j_2 implements nb.l_2 {
        @Override
        public final Object j(Object obj) {
            View view = (View)obj;
            ob.l_2.f(view, "p0");
            // missingId moves to the list ID only after the header is found, so the message always
            // names the first missing view.
            int missingId = 2131296951;
            View headerView = A_2.b(view, 2131296951);
            if (headerView != null) {
                ItemSimpleBinding itemBinding = ItemSimpleBinding.bind(headerView);
                RecyclerView recyclerView = (RecyclerView) A_2.b(view, 2131297122);
                if (recyclerView != null) {
                    LinearLayoutCompat root = (LinearLayoutCompat) view;
                    return new ItemHeaderBinding(recyclerView, itemBinding);
                }
                missingId = 2131297122;
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }

        public static final BindFunction instance;

        public BindFunction(int i, Class class1, String s, String s1, int j) {
            super(i, class1, s, s1, j);
        }

        static {
            instance = new BindFunction(1, ItemHeaderBinding.class, "bind", "bind(Landroid/view/View;)Lcom/dalsania/databinding/FragmentStationMyReviewBinding;", 0);
        }

    }

    public final class ArgumentsProvider extends ob.m_2 implements nb.a_2 {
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
    public final class ViewModelProvider extends ob.m_2 implements nb.a_2 {
        @Override
        public final Object invoke() {
            T0.a0_2 viewmodelstore = getViewModelStore();
            StationMyReviewFragment fragment = StationMyReviewFragment.this;
            U0.a_2 creationextras = fragment.getDefaultViewModelCreationExtras();
            ob.l_2.e(creationextras, "<get-defaultViewModelCreationExtras>(...)");
            Bc.c_2 dependencyscope = gc.a_2.e(fragment);
            return mc.a_2.a(w_2.a(ReviewDetailViewModel.class), viewmodelstore, creationextras, null, dependencyscope, null);
        }

        public ViewModelProvider() {
            super(0);
        }
    }
}
