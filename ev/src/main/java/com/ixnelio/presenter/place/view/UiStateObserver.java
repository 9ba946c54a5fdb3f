/*
 * Applies each place detail event from the view model to PlaceDetailFragment's views. Each
 * delivery takes the event out once, then does one of five things: shows a message, toggles the
 * progress bar, rebuilds the list adapters from the place and its stations, sets up the photo
 * pager, or redraws the favourite button. The adapters and callback it creates are stored on the
 * fragment, so a later event replaces them.
 */
package com.ixnelio.presenter.place.view;

import place.ui.PlaceDetailAdapter;
import place.ui.ThumbnailAdapter;

import app.ui.common.ViewUtils;

import app.ui.common.Event;
import app.ui.common.UnitEvent;
import app.ui.common.ViewEvent;

import view.binding.MainPagerBinding;

import kotlin.Unit;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixnelio.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

import androidx.core.content.ContextCompat;

import app.station.StationListAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import share.data.domain.place.model.PlaceDetailModel;
import share.data.domain.station.model.StationInfoModel;

import app.place.detail.PlaceDetailAction.SetDataPlaceDetailAdapter;
import app.place.detail.PlaceDetailAction.SetPlaceDetail;
import app.place.detail.PlaceDetailAction.ShowViewLoading;
import app.place.detail.PlaceDetailAction.UpdateFavoriteButton;

public final class UiStateObserver extends Lambda implements Function1 {
    public final PlaceDetailFragment fragment;

    public UiStateObserver(PlaceDetailFragment placeDetailFragment) {
        super(1);
        this.fragment = placeDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Content comes through getContentIfNotHandled. Null, or a type with no branch here,
        // changes nothing.
        ViewEvent viewEvent = (ViewEvent) ((Event) obj).getContentIfNotHandled();
        final PlaceDetailFragment placeDetailFragment = this.fragment;
        // The binding is read before dispatch, so this observer must only run while the fragment
        // has a view.
        MainPagerBinding binding = placeDetailFragment.getBinding();
        if (viewEvent instanceof UnitEvent) {
            CoordinatorLayout rootView = placeDetailFragment.getBinding().rootView;
            Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
            // A UnitEvent has no payload. The root view is passed as the anchor for
            // ViewUtils.showMessage.
            ViewUtils.showMessage(rootView);
        } else if (viewEvent instanceof ShowViewLoading) {
            // loading set to true shows the progress bar (0, VISIBLE), and false removes it (8,
            // GONE).
            binding.progressBar.setVisibility(((ShowViewLoading) viewEvent).loading ? 0 : 8);
        } else if (viewEvent instanceof SetDataPlaceDetailAdapter) {
            final SetDataPlaceDetailAdapter setDataPlaceDetailAdapter = (SetDataPlaceDetailAdapter) viewEvent;
            final PlaceDetailModel placeDetail = setDataPlaceDetailAdapter.placeDetail;
            MainPagerBinding dataBinding = placeDetailFragment.getBinding();
            final List<StationInfoModel> stations = setDataPlaceDetailAdapter.stations;
            // The header adapter receives the station count. A new one is built for every data
            // event and replaces the previous one on the fragment.
            placeDetailFragment.headerAdapter = new PlaceDetailAdapter(placeDetail, stations.size(), new FavoriteCallback(3, placeDetailFragment), new PlaceDetailClickListener(placeDetailFragment, placeDetail));
            StationListAdapter stationsAdapter = (StationListAdapter) placeDetailFragment.stationsAdapter$delegate.getValue();
            // An empty station list becomes one null item, so the stations section always has at
            // least one row. For example, 0 stations gives 1 item, and 3 stations gives 3 items.
            if (stations.isEmpty()) {
                stationsAdapter.items.clear();
                stationsAdapter.items.add(null);
            } else {
                stationsAdapter.items.clear();
                stationsAdapter.items.addAll(stations);
            }
            // Calling notifyDataSetChanged is needed because items was edited directly.
            stationsAdapter.notifyDataSetChanged();
            // The selection listener is replaced on every data event.
            stationsAdapter.listener = new StationSelectListener(4, placeDetailFragment);
            // The ConcatAdapter shows the header rows first, then the stations. A new one is set
            // on the RecyclerView each time, replacing the previous adapter.
            RecyclerView.Adapter[] adapters = {placeDetailFragment.headerAdapter, (StationListAdapter) placeDetailFragment.stationsAdapter$delegate.getValue()};
            ConcatAdapter concatAdapter = new ConcatAdapter(adapters);
            dataBinding.recyclerView.setAdapter(concatAdapter);
        } else if (viewEvent instanceof SetPlaceDetail) {
            final PlaceDetailModel placeDetail2 = ((SetPlaceDetail) viewEvent).placeDetail;
            final MainPagerBinding mainPagerBinding = placeDetailFragment.getBinding();
            // With photos, the pager and title are shown and the list header hidden. Without
            // photos, the reverse happens.
            if (!placeDetail2.getPhotos().isEmpty()) {
                mainPagerBinding.pager.setVisibility(0);
                View titleText = mainPagerBinding.titleText;
                titleText.setVisibility(0);
                ((RelativeLayout) mainPagerBinding.listHeader.root).setVisibility(8);
                ViewPager2 viewPager2 = mainPagerBinding.pager;
                // A page change callback is only installed when there is more than one photo. Any
                // earlier callback is unregistered first, so callbacks do not accumulate. For
                // example, an event with 3 photos registers one callback, and a later event with 2
                // photos swaps it for a new one.
                if (placeDetail2.getPhotos().size() > 1) {
                    titleText.setVisibility(0);
                    if (placeDetailFragment.pageChangeCallback != null) {
                        viewPager2.unregisterOnPageChangeCallback(placeDetailFragment.pageChangeCallback);
                    }
                    viewPager2.registerOnPageChangeCallback(placeDetailFragment.pageChangeCallback = new PhotoPageChangeListener(mainPagerBinding, placeDetail2));
                } else {
                    // With exactly one photo, the title is hidden again, overriding the VISIBLE
                    // set above.
                    titleText.setVisibility(8);
                }
                // A new ThumbnailAdapter over the photo list is set on every event that has
                // photos.
                viewPager2.setAdapter(new ThumbnailAdapter(placeDetail2.getPhotos()));
            } else {
                mainPagerBinding.pager.setVisibility(8);
                mainPagerBinding.titleText.setVisibility(8);
                ((RelativeLayout) mainPagerBinding.listHeader.root).setVisibility(0);
            }
        } else if (viewEvent instanceof UpdateFavoriteButton) {
            boolean favorite = ((UpdateFavoriteButton) viewEvent).favorite;
            AppCompatImageView imageButton = (AppCompatImageView) placeDetailFragment.getBinding().footer.secondImage;
            // When true, the filled icon is shown tinted white; when false, the outline icon is
            // shown tinted basic_grey. SRC_IN replaces the drawable's colour with the tint.
            if (favorite) {
                imageButton.setImageResource(R.drawable.ic_favorite_fill);
                imageButton.setColorFilter(ContextCompat.getColor(imageButton.getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
            } else {
                imageButton.setImageResource(R.drawable.ic_favorite);
                imageButton.setColorFilter(ContextCompat.getColor(imageButton.getContext(), R.color.basic_grey), PorterDuff.Mode.SRC_IN);
            }
        }
        return Unit.INSTANCE;
    }
}
