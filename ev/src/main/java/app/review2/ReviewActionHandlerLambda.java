/*
 * Runs one Function1 callback, chosen by the kind fixed at construction. Both the argument and the
 * target are cast to a different type in each branch. A kind paired with the wrong target
 * therefore fails with ClassCastException, and every branch returns Unit. Kind 1 has no case of
 * its own, so it falls through to the icon branch.
 */
package app.review2;

import android.graphics.Bitmap;

import com.cytalor.presenter.feedback.selector.station.FetchStationListSuspend;
import com.cytalor.presenter.feedback.selector.station.StationListFetchCoroutineKt;
import com.cytalor.presenter.feedback.selector.station.StationListFragment;
import com.dalsania.domain.model.ReviewCommentModel;
import com.dalsania.presenter.review.StationReviewFragment;
import com.gartevex.presenter.addtax.AddTaxInvoiceFragment;

import app.feedback.StationAdapter;
import app.feedback.StationViewModel;
import app.flow.PriceFormatter;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Marker;
import kotlinx.coroutines.Job;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.paging.CombinedLoadStates;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * Kind 0 opens my-review, 2 restarts the station search, 3 passes text to
 * the tax form, and any other kind sets an icon.
 */
public final class ReviewActionHandlerLambda extends Lambda implements Function1 {
    public final int kind;
    /**
     * Its real type depends on kind: a review fragment, a station list fragment, a tax fragment or
     * a map marker.
     */
    public final Object target;

    /**
     * The arity of one matches the single argument that invoke reads.
     */
    public ReviewActionHandlerLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        Object target = this.target;
        switch (kind) {
            case 0: {
                ReviewCommentModel model = (ReviewCommentModel) arg;
                // A null model throws here, before any navigation starts.
                Intrinsics.checkNotNullParameter(model, "it");
                StationReviewFragment fragment = (StationReviewFragment) target;
                NavController navController = NavHostFragment.findNavController(fragment);
                KProperty<Object>[] properties = StationReviewFragment.propertyRefs;
                // The station id comes from the fragment's navigation args and must be non-null.
                String stationId = fragment.getNavArgs().stationInfo.getId();
                Intrinsics.checkNotNullParameter(stationId, "stationId");
                // The clicked model and the station id both travel in the directions object, so
                // the destination gets them as arguments.
                navController.navigate(new ActionStationReviewFragmentToStationMyReviewFragment(model, stationId));
                break;
            }
            case 2: {
                String query = (String) arg;
                Intrinsics.checkNotNullParameter(query, "it");
                StationListFragment fragment = (StationListFragment) target;
                // Passing null to submitList empties the visible list at once, before the new
                // results arrive.
                fragment.getAdapter().submitList(null);
                // lazyOf wraps the view model that is already built, so both getValue calls return
                // the same instance.
                Object lazy = kotlin.LazyKt.lazyOf(fragment.getViewModel());
                StationViewModel viewModel = (StationViewModel) ((Lazy) lazy).getValue();
                // Clearing the stored items stops results from the old query mixing with the new
                // ones.
                viewModel.items.clear();
                Job currentJob = viewModel.job;
                // A fetch from the previous query is cancelled only while it is active and not yet
                // finished.
                if (currentJob != null && currentJob.isActive() && !currentJob.isCompleted()) {
                    currentJob.cancel(null);
                }
                // Each new query restarts paging at page 1.
                fragment.setPageNumber(1);
                fragment.setSearchQuery(query);
                // An empty query only clears the list: no fetch starts, and viewModel.job keeps
                // the previous job.
                if (query.length() > 0) {
                    StationViewModel viewModel2 = (StationViewModel) ((Lazy) lazy).getValue();
                    int currentPage = fragment.getPageNumber();
                    viewModel2.getClass();
                    // The job is stored so that the next query can cancel it. For example, "abc"
                    // resets to page 1 and stores a new fetch job, while "" only clears the list.
                    viewModel2.job = StationListFetchCoroutineKt.launchFetchStationList(viewModel2, query, currentPage);
                }
                break;
            }
            case 3:
                String address = (String) arg;
                Intrinsics.checkNotNullParameter(address, "it");
                ((AddTaxInvoiceFragment) target).getViewModel().onIdChanged(address);
                break;
            default:
                Bitmap bitmap = (Bitmap) arg;
                Intrinsics.checkNotNullParameter(bitmap, "icon");
                // The bitmap is converted before the marker is touched, so the marker only ever
                // gets a ready descriptor.
                BitmapDescriptor iconData = PriceFormatter.bitmapDescriptor(bitmap);
                ((Marker) target).setIcon(iconData);
                break;
        }
        return Unit.INSTANCE;
    }
}
