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

/**
 * Kind 0 opens my-review, 1 publishes load states, 2 restarts the station search, 3 passes text to
 * the tax form, and any other kind sets an icon.
 */
public final class ReviewActionHandlerLambda extends ob.m_2 implements nb.l_2 {
    public final int kind;
    public final Object target;

    public ReviewActionHandlerLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object j(Object arg) {
        Object target = this.target;
        switch (kind) {
            case 0: {
                ReviewCommentModel model = (ReviewCommentModel) arg;
                ob.l_2.f(model, "it");
                StationReviewFragment fragment = (StationReviewFragment) target;
                W0.m_2 navController = Ia.i_2.b(fragment);
                tb.f_2<Object>[] properties = StationReviewFragment.propertyRefs;
                // The station id comes from the fragment's navigation args and must be non-null.
                String stationId = fragment.getNavArgs().stationInfo.getId();
                ob.l_2.f(stationId, "stationId");
                navController.o(new StationReviewToMyReviewArgs(model, stationId));
                break;
            }
            case 1:
                Z0.s_2 loadStates = (Z0.s_2) arg;
                ob.l_2.f(loadStates, "it");
                ((Z0.d_2) target).i.setValue(loadStates);
                break;
            case 2: {
                String query = (String) arg;
                ob.l_2.f(query, "it");
                tb.f_2<Object>[] properties = StationListFragment.delegatedProperties;
                StationListFragment fragment = (StationListFragment) target;
                ((StationAdapter) fragment.adapterLazy.getValue()).submitList(null);
                Object lazy = fragment.viewModelLazy;
                StationViewModel viewModel = (StationViewModel) ((ab.h_2) lazy).getValue();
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
                    StationViewModel viewModel2 = (StationViewModel) ((ab.h_2) lazy).getValue();
                    int currentPage = fragment.pageNumber;
                    viewModel2.getClass();
                    viewModel2.job = viewModel2.launchSafely(new StationListFetchCoroutine(viewModel2, query, currentPage, null), new FetchStationListSuspend(viewModel2, null));
                }
                break;
            }
            case 3:
                String address = (String) arg;
                ob.l_2.f(address, "it");
                ((AddTaxInvoiceFragment) target).getViewModel().onIdChanged(address);
                break;
            default:
                Bitmap bitmap = (Bitmap) arg;
                ob.l_2.f(bitmap, "icon");
                r5.b_2 iconData = PriceFormatter.toIcon(bitmap);
                ((r5.f_2) target).c(iconData);
                break;
        }
        return ab.B_2.a;
    }
}
