package app.search.presenter;

import app.explore.search.QuerySearchByKeyword;
import app.explore.search.SearchByKeywordState;
import app.explore.search.SearchByKeywordViewModel;
import app.explore.search.SearchCallback;

import com.google.android.gms.maps.model.LatLng;
import com.ixnelio.presenter.search.view.SearchByKeywordFragment;

/**
 * The typed text of the search field, once it has settled: an empty one clears the results, any
 * other is searched around the screen's point (without going into the history).
 */
public final class QueryListener {
    public final SearchByKeywordFragment fragment;

    /** The int is the decompiled lambda's case; the search screen uses 1. */
    public QueryListener(int variant, SearchByKeywordFragment fragment) {
        this.fragment = fragment;
    }

    public void update(String query) {
        SearchByKeywordViewModel viewModel = fragment.getViewModel();
        if (query.length() == 0) {
            viewModel.sendEvent(SearchByKeywordState.Clear.INSTANCE);
            return;
        }
        LatLng latLng = new LatLng(fragment.getNavArgs().latitude, fragment.getNavArgs().longitude);
        viewModel.execute(new QuerySearchByKeyword(viewModel, query, latLng, null), new SearchCallback(2, viewModel));
    }

    /** The name the debounce reports the settled text by. */
    public void onQueryChanged(String query) {
        update(query);
    }
}
