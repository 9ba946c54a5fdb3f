package com.ixnelio.presenter.place.view

import androidx.viewpager2.widget.ViewPager2
import app.navigation.Destinations
import app.place.PlaceClickCallback
import share.data.domain.place.model.PlaceDetailModel
import view.binding.MainPagerBinding

/**
 * Written from its caller (UiStateObserver): with two or more photos, the title shows the page
 * shown, e.g. "2/5".
 */
class PhotoPageChangeListener(
    private val binding: MainPagerBinding,
    private val placeDetail: PlaceDetailModel
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        binding.titleText.text = "${position + 1}/${placeDetail.photos.size}"
    }
}

/**
 * Written from its caller (UiStateObserver) and the explore screen's PlaceDetail result
 * (ExploreViewModel.handleNavigationEvent starts a route from it): the header's action container.
 */
class PlaceDetailClickListener(
    private val fragment: PlaceDetailFragment,
    private val placeDetail: PlaceDetailModel
) : PlaceClickCallback {
    override fun onPlaceClick(place: PlaceDetailModel) {
        fragment.backToExplore(Destinations.PlaceDetail, "placeDetail" to place)
    }
}
