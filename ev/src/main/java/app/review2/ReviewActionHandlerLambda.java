package app.review2;

import android.graphics.Bitmap;

import com.cytalor.presenter.feedback.selector.station.FetchStationListSuspend;
import com.cytalor.presenter.feedback.selector.station.StationListFetchCoroutine;
import com.cytalor.presenter.feedback.selector.station.StationListFragment;
import com.dalsania.domain.model.ReviewCommentModel;
import com.dalsania.presenter.review.StationReviewFragment;
import com.gartevex.presenter.addtax.AddTaxInvoiceFragment;

import app.feedback.StationAdapter;
import app.feedback.StationViewModel;
import app.flow.PriceFormatter;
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
 * Kind 0 opens my-review, 1 publishes load states, 2 restarts the station search, 3 passes text to
 * the tax form, and any other kind sets an icon.
 */
public final class ReviewActionHandlerLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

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
                Intrinsics.checkNotNullParameter(model, "it");
                StationReviewFragment fragment = (StationReviewFragment) target;
                NavController navController = NavHostFragment.findNavController(fragment);
                KProperty<Object>[] properties = StationReviewFragment.propertyRefs;
                // The station id comes from the fragment's navigation args and must be non-null.
                String stationId = fragment.getNavArgs().stationInfo.getId();
                Intrinsics.checkNotNullParameter(stationId, "stationId");
                navController.navigate(new ActionStationReviewFragmentToStationMyReviewFragment(model, stationId));
                break;
            }
            case 1:
                CombinedLoadStates loadStates = (CombinedLoadStates) arg;
                Intrinsics.checkNotNullParameter(loadStates, "it");
                ((Z0.d_2) target).i.setValue(loadStates);
                break;
            case 2: {
                String query = (String) arg;
                Intrinsics.checkNotNullParameter(query, "it");
                KProperty<Object>[] properties = StationListFragment.delegatedProperties;
                StationListFragment fragment = (StationListFragment) target;
                ((StationAdapter) fragment.adapterLazy.getValue()).submitList(null);
                Object lazy = fragment.viewModelLazy;
                StationViewModel viewModel = (StationViewModel) ((Lazy) lazy).getValue();
                viewModel.items.clear();
                xb.o0_2 currentJob = viewModel.job;
                // A fetch from the previous query is cancelled only while it is active and not yet
                // finished.
                if (currentJob != null && currentJob.e() && !currentJob.g0()) {
                    currentJob.i(null);
                }
                // Each new query restarts paging at page 1.
                fragment.pageNumber = 1;
                fragment.searchQuery = query;
                // An empty query only clears the list: no fetch starts, and viewModel.job keeps
                // the previous job.
                if (query.length() > 0) {
                    StationViewModel viewModel2 = (StationViewModel) ((Lazy) lazy).getValue();
                    int currentPage = fragment.pageNumber;
                    viewModel2.getClass();
                    viewModel2.job = viewModel2.launchSafely(new StationListFetchCoroutine(viewModel2, query, currentPage, null), new FetchStationListSuspend(viewModel2, null));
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
                r5.b_2 iconData = PriceFormatter.toIcon(bitmap);
                ((r5.f_2) target).c(iconData);
                break;
        }
        return Unit.INSTANCE;
    }
}
