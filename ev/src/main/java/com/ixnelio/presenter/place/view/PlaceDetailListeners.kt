package com.ixnelio.presenter.place.view

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.navigation.ExploreDestinations
import app.navigation.NavigationResultHolder
import app.navigation.NavTarget
import app.place.detail.PlaceDetailViewModel
import app.ui.common.launchSafely
import com.ixnelio.R
import org.koin.android.ext.android.get
import share.data.domain.place.model.PlaceDetailModel
import share.data.domain.station.model.StationInfoModel

// Written from their callers (PlaceDetailFragment, UiStateObserver): the place detail screen's
// click handlers. The merged-lambda case numbers the callers pass are kept as `id`.

/** Saves the place as a favourite, or removes it when it already is one (the view model's flag). */
fun PlaceDetailFragment.toggleFavorite(place: PlaceDetailModel) {
    @Suppress("UNCHECKED_CAST")
    val viewModel = (`viewModel$delegate` as Lazy<PlaceDetailViewModel>).value
    val placeId = place.placeId ?: return
    viewModel.launchSafely(
        block = { if (viewModel.favorite) viewModel.unSaveFavoritePlace(placeId) else viewModel.saveFavoritePlace(placeId) },
        onError = { it.printStackTrace() }
    )
}

/** Hands a result to the explore screen (ExploreViewModel.handleNavigationEvent) and goes back to it. */
fun PlaceDetailFragment.backToExplore(target: NavTarget, vararg values: Pair<String, Any?>) {
    get<NavigationResultHolder>().navigate(target, bundleOf(*values))
    findNavController().popBackStack(R.id.exploreFragment, false)
}

/** The footer's favourite icon: toggles the place shown in the header. */
class FavoriteClickListener(private val fragment: PlaceDetailFragment, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.headerAdapter?.placeDetail?.let { fragment.toggleFavorite(it) }
    }
}

/** The footer's share icon: shares the place's name and address as text. */
class ShareClickListener(private val fragment: PlaceDetailFragment, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val place = fragment.headerAdapter?.placeDetail ?: return
        val text = listOfNotNull(place.name, place.vicinity).joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        fragment.startActivity(Intent.createChooser(intent, null))
    }
}

/** A station of the place's list: the explore screen opens it as it opens a saved station. */
class StationSelectListener(private val id: Int, private val fragment: PlaceDetailFragment) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        val station = item as StationInfoModel
        fragment.backToExplore(
            ExploreDestinations.SavedStation,
            "stationId" to station.id,
            "stationName" to station.name,
            "keyword" to station.name,
            "stationLat" to station.location?.latitude,
            "stationLng" to station.location?.longitude
        )
    }
}
