/*
 * Reacts to paging load states for the station review list by logging which case applies and, once
 * reviews have loaded, refreshing the rating summary. The cases are tested in order: an empty
 * finished load, a refresh that is not loading, a refresh error, and anything else. After a
 * finished refresh, the first item in the loader adapter's snapshot supplies the review count and
 * average rating for a new summary model.
 */
package app.review2;

import com.dalsania.domain.model.ReviewCommentModel;
import com.dalsania.presenter.review.StationReviewFragment;

import java.util.ArrayList;

import app.review.summary.ReviewSummary;
import app.review.ui.ReviewCommentListAdapter;
import app.review.ui.StationRatingAdapter;
import androidx.paging.CombinedLoadStates;
import androidx.paging.ItemSnapshotList;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import timber.log.Timber;

public final class ReviewLoadStateHandler extends Lambda implements Function1 {
    public final ReviewCommentListAdapter adapter;
    public final StationReviewFragment fragment;

    public ReviewLoadStateHandler(ReviewCommentListAdapter adapter, StationReviewFragment fragment) {
        super(1);
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object loadStates) {
        CombinedLoadStates states = (CombinedLoadStates) loadStates;
        Intrinsics.checkNotNullParameter(states, "loadState");
        LoadStates source = states.getSource();
        boolean isPrependEmpty = source.getRefresh() instanceof LoadState.NotLoading;
        // The empty case needs three things: a NotLoading source refresh, an append that has
        // reached the end of pagination, and an adapter with no items. When items are present, the
        // next branch handles the same refresh.
        if (isPrependEmpty && states.getAppend().getEndOfPaginationReached() && this.adapter.getItemCount() < 1) {
            Timber.Forest logTree = Timber.Forest;
            logTree.tag("MEA_LOG");
            logTree.e("LoadState.NotLoading & endOfPaginationReached");
        } else if (source.getRefresh() instanceof LoadState.NotLoading) {
            KProperty<Object>[] properties = StationReviewFragment.propertyRefs;
            StationReviewFragment fragment = this.fragment;
            // The snapshot comes from the fragment's loader adapter; when it is empty, the summary
            // keeps its previous model.
            ItemSnapshotList itemSnapshotList2 = ((ReviewCommentListAdapter) fragment.loaderAdapter.getValue()).snapshot();
            if (!itemSnapshotList2.isEmpty()) {
                ReviewCommentModel model = (ReviewCommentModel) itemSnapshotList2.get(0);
                StationRatingAdapter summaryAdapter = (StationRatingAdapter) fragment.summaryAdapter.getValue();
                Integer reviewFound;
                int reviewCount;
                // Snapshot items can be null placeholders, so each value falls back when the model
                // or its field is null. Example: reviewFound 12 and ratingAverage 4.5 give a
                // summary of 12 reviews at 4.5, and a null model gives 0 and 0.0.
                if (model != null && (reviewFound = model.getReviewFound()) != null) {
                    reviewCount = reviewFound;
                } else {
                    reviewCount = 0;
                }
                Double rate;
                double averageRating;
                if (model != null && (rate = model.getRatingAverage()) != null) {
                    averageRating = rate;
                } else {
                    averageRating = 0.0;
                }
                EmptyList reviewList = EmptyList.INSTANCE;
                // The two middle counts are always 0 and the list is always EmptyList.INSTANCE. Only the
                // count and the average vary.
                ReviewSummary reviewModel = new ReviewSummary(reviewCount, 0, 0, averageRating, reviewList);
                summaryAdapter.getClass();
                summaryAdapter.reviewModel = reviewModel;
                summaryAdapter.notifyDataSetChanged();
            }
            Timber.Forest logTree = Timber.Forest;
            logTree.tag("MEA_LOG");
            logTree.e("LoadState.NotLoading");
        } else if (states.getRefresh() instanceof LoadState.Error) {
            Timber.Forest logTree = Timber.Forest;
            logTree.tag("MEA_LOG");
            logTree.e("LoadState.Error");
        } else {
            Timber.Forest logTree = Timber.Forest;
            logTree.tag("MEA_LOG");
            logTree.e("LoadState another case");
        }
        return Unit.INSTANCE;
    }
}
