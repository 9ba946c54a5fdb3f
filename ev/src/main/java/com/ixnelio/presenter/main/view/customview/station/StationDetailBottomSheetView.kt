/*
 * A bottom-sheet view that shows one station's details, its favourite state and its route actions.
 * The view model comes from Koin, and the view observes its events with the hosting context as
 * lifecycle owner. Each event is routed to a method that fills the content, sets the favourite
 * icon, shows a snackbar or picks which route button is visible. A host calls loadStationInfo or
 * setStation to request a station. Taps and flings go to nullable callback properties, which the
 * host sets directly or through the setters at the end that adapt simpler lambdas. The `favourite`
 * flag holds the shown state so a favourite tap can tell the view model whether to save or remove.
 */
package com.ixnelio.presenter.main.view.customview.station

import com.google.android.gms.maps.model.LatLng
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.component.state.RouteActionButtonViewType
import com.ixnelio.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.dalsania.presenter.customview.SpendTimeView
import station.adapter.ConnectorListAdapter
import app.binding.ContentBarBinding
import ext.dpToPx
import ext.formatAverageRating
import ext.formatDistance
import extension.fromHtml
import extension.load
import extension.onClick
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import share.data.domain.station.model.StationInfoModel

class StationDetailBottomSheetView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet?
) : FrameLayout(context, attr, 0), KoinComponent {

    /**
     * Construction throws if the context is not a LifecycleOwner, because the event observation in
     * init needs an owner.
     */
    private val lifecycleOwner: LifecycleOwner = context as? LifecycleOwner
            ?: throw IllegalStateException("LifecycleOwnerNotFound")

    /**
     * Koin's inject is lazy, so the view model is resolved on its first use, which is the observe
     * call in init.
     */
    private val viewModel: StationDetailBottomSheetViewModel by inject()

    /**
     * Inflated without a parent; init's addView makes it this FrameLayout's only child.
     */
    private val binding by lazy { ContentBarBinding.inflate(LayoutInflater.from(context)) }

    /**
     * The favourite state currently shown. The favourite button passes it to onFavoriteClick,
     * where true means remove and false means save.
     */
    var favourite = false

    init {
        addView(binding.root)
        // Only the event types listed below change the view. Any other result, including Dismiss,
        // falls to the else branch and is ignored here.
        viewModel.events.observe(lifecycleOwner) { event ->
            when (val event = event.getContentIfNotHandled()) {
                is StationDetailEvent.ShowStationDetail -> setContent(event.station)
                is StationDetailEvent.ShowFavorite -> updateFavouriteState(event.isFavourite)
                is StationDetailEvent.ShowSnackBarFavorite -> showFavouriteSnackbar(event.isFavourite)
                is StationDetailEvent.ShowRouteActionButton -> updateActionButton(event.type)
                // When no route is being made, all three route action views are hidden and only
                // the default actions remain.
                StationDetailEvent.ShowDefaultActions.INSTANCE -> with(binding.stationDetail) {
                    routeActionButton.visibility = View.GONE
                    removeStopContainer.visibility = View.GONE
                    repeatPoiAdd.visibility = View.GONE
                }
                else -> Unit
            }
        }
    }

    /**
     * Reports the direction of a vertical fling on the detail layout to the host.
     */
    sealed class RenderViewEvent {
        object Rendered : RenderViewEvent()
        object Dismissed : RenderViewEvent()
    }

    /**
     * Each callback receives the station that setContent last showed, because the click handlers
     * capture it. A null callback means the tap does nothing.
     */
    var clickCreateRouteButtonListener: ((StationInfoModel) -> Unit)? = null
    var clickNavigationButtonListener: ((StationInfoModel) -> Unit)? = null
    var clickStationDetailContainerListener: ((StationInfoModel) -> Unit)? = null
    var clickAddStopListener: ((StationInfoModel) -> Unit)? = null
    var clickRemoveStopListener: ((StationInfoModel) -> Unit)? = null
    var clickOpenSavedStation: (() -> Unit)? = null
    var clickRenderViewListener: ((RenderViewEvent) -> Unit)? = null

    // fetch station detail
    fun loadStationInfo(id: String, showRouteActions: Boolean) {
        // The view's own context is passed on because the view model needs it for the repository
        // call.
        viewModel.loadStationInfo(id, showRouteActions, context)
    }

    /**
     * Everything is hidden first, so exactly one view ends up visible: ADDED shows the remove-stop
     * container, FULL shows repeatPoiAdd, and any other type shows the add-stop button.
     */
    fun updateActionButton(actionButtonView: RouteActionButtonViewType) {
        with(binding.stationDetail) {
            routeActionButton.visibility = View.GONE
            removeStopContainer.visibility = View.GONE
            repeatPoiAdd.visibility = View.GONE
            when (actionButtonView) {
                RouteActionButtonViewType.ADDED -> removeStopContainer.visibility = View.VISIBLE
                RouteActionButtonViewType.FULL -> repeatPoiAdd.visibility = View.VISIBLE
                else -> routeActionButton.visibility = View.VISIBLE
            }
        }
    }

    // update favourite icon
    fun updateFavouriteState(isFavourite: Boolean) {
        // Stored so the next favourite tap sends the state the user actually sees.
        this.favourite = isFavourite
        val favouriteIcon = if (isFavourite) {
            R.drawable.ic_icon_favorite_red
        } else {
            R.drawable.ic_icon_favorite_border_red
        }
        // The button stays hidden until a favourite state is known.
        binding.stationDetail.favoriteButton.visibility = View.VISIBLE
        binding.stationDetail.favoriteButton.setImageResource(favouriteIcon)
    }

    // update station info view
    private fun setContent(station: StationInfoModel) {
        // The station's own flag is shown at once. The view model's re-check then sends
        // ShowFavorite, which calls updateFavouriteState again with the stored result.
        viewModel.getFavorite()
        updateFavouriteState(station.isFavourite)

        with(binding.stationDetail) {
            stationName.text = station.name
            ratingPoints.text = station.ratingAverage.formatAverageRating()
            ratingLayout.setBackgroundResource(R.color.green_alpha)
            // Averages of zero or below hide the rating. For example, 0.0 hides it and 3.5 shows
            // it.
            ratingContainer.visibility = if (station.ratingAverage <= 0.0) View.GONE else View.VISIBLE
            val fromHere = resources.getString(R.string.text_from_here)
            with(spendTime) {
                // The formatted distance is followed by the localized "from here" text.
                kilometersSecondLine.text = "${station.distance.formatDistance()} $fromHere"
                SpendTimeView.setSpentTime(spendTimeView, station.spendTime)
                openStatus.setStationStatus(station.isOpen)
                roamingView.visibility = if (station.isRoaming) View.VISIBLE else View.GONE
            }
            val operatorUrlPath = station.operator.operatorUrlPath
            // The logo is cleared when there is no URL, so a logo from a station shown earlier
            // does not stay on screen.
            if (!operatorUrlPath.isNullOrBlank()) {
                operatorLogo.load(
                    station.operator.operatorUrlPath,
                    R.drawable.ic_operator_placeholder,
                    addPlaceHolder = true
                )
            } else {
                operatorLogo.setImageDrawable(null)
            }
            // There are three cases. A logo URL is loaded with 10 dp rounded corners and a
            // placeholder. With no logo but a rating above 0.0, only the placeholder is shown.
            // Otherwise the image is cleared.
            if (station.logo.isNotBlank()) {
                stationLogo.load(
                    station.logo,
                    R.drawable.ic_station_placeholder,
                    listOf(RoundedCorners(binding.root.context.dpToPx(10)))
                )
            } else if (station.ratingAverage > 0.0) {
                stationLogo.setImageResource(R.drawable.ic_station_placeholder)
            } else {
                stationLogo.setImageDrawable(null)
            }

            // Listeners are set again on every setContent, so each one replaces the last and
            // captures the current station.
            routeActionButtonContainer.setOnClickListener { clickCreateRouteButtonListener?.invoke(station) }
            // replaced by the navigation listener set below
            navigationButton.setOnClickListener { }
            routeActionButton.onClick { clickAddStopListener?.invoke(station) }
            removeStopContainer.onClick { clickRemoveStopListener?.invoke(station) }
            // Sends the stored flag rather than station.isFavourite, so a change made after
            // loading is taken into account.
            favoriteButton.setOnClickListener { viewModel.onFavoriteClick(favourite) }
            navigationButton.setOnClickListener { clickNavigationButtonListener?.invoke(station) }

            // taps open the station detail, vertical flings expand or dismiss the sheet
            stationDetailLayout.setOnTouchListener(object : View.OnTouchListener {
                // A new detector is built for each station shown, inside this listener.
                private val detector = GestureDetector(
                    context,
                    object : GestureDetector.SimpleOnGestureListener() {
                        override fun onSingleTapUp(e: MotionEvent): Boolean {
                            clickStationDetailContainerListener?.invoke(station)
                            // Returning true consumes the tap.
                            return true
                        }

                        override fun onFling(
                            e1: MotionEvent?,
                            e2: MotionEvent,
                            velocityX: Float,
                            velocityY: Float
                        ): Boolean {
                            // Screen y grows downward, so a negative velocity is an upward fling.
                            // For example, -1200 gives Rendered, while 800 or 0 gives Dismissed.
                            val renderEvent = if (velocityY < 0) {
                                RenderViewEvent.Rendered
                            } else {
                                RenderViewEvent.Dismissed
                            }
                            clickRenderViewListener?.invoke(renderEvent)
                            return true
                        }
                    }
                )

                // Touches are consumed only as far as the detector reports it handled them.
                override fun onTouch(v: View, event: MotionEvent): Boolean = detector.onTouchEvent(event)
            })

            // Connectors are shown in a horizontal list, and a new adapter is built for each
            // station.
            connectorsCharging.layoutManager = LinearLayoutManager(
                connectorsCharging.context,
                RecyclerView.HORIZONTAL,
                false
            )
            connectorsCharging.adapter = ConnectorListAdapter(station.connectorsWithoutDuplicate)
        }
    }

    /**
     * Adding shows a long green snackbar with bold link text and an action that calls
     * clickOpenSavedStation. Removing shows a short green message with no action.
     */
    private fun showFavouriteSnackbar(isFavourite: Boolean) {
        if (isFavourite) {
            val message = context.resources.getString(R.string.added_to_favorite)
            val linkText = context.resources.getString(R.string.text_view_station)
            val snack = Snackbar.make(
                binding.root, "$message <b>$linkText</b>".fromHtml(), Snackbar.LENGTH_LONG
            )
            // These casts rely on the Material snackbar's own view layout to turn off all-caps and
            // colour the action text white.
            val snackView = snack.view as ViewGroup
            (snackView.findViewById<View>(R.id.snackbar_action) as TextView).isAllCaps = false
            (snackView.getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(Color.WHITE)
            snack.setBackgroundTint(
                ContextCompat.getColor(
                    context,
                    R.color.color_green
                )
            )
            // Tapping the action hands control to the host's saved-station callback.
            snack.setAction(context.resources.getString(R.string.text_link_start)) {
                clickOpenSavedStation?.invoke()
            }
            snack.show()
        } else {
            val snack = Snackbar.make(
                binding.root,
                context.resources.getString(R.string.deleted_favorite),
                Snackbar.LENGTH_SHORT
            )
            snack.setBackgroundTint(
                ContextCompat.getColor(
                    context,
                    R.color.color_green
                )
            )
            snack.show()
        }
    }

    /**
     * Same as updateActionButton.
     */
    fun update(actionButtonView: RouteActionButtonViewType) = updateActionButton(actionButtonView)

    /** Loads and shows station, with the route buttons when a route is being made. */
    fun setStation(station: StationInfoModel, showRouteActions: Boolean) = loadStationInfo(station.id, showRouteActions)

    // The explore screen's setters: navigation gets the station's point and name, the others
    // need nothing from the view.
    fun setClickNavigationButtonListener(listener: (LatLng?, String) -> Unit) {
        // The location and name are read from the station at tap time.
        clickNavigationButtonListener = { listener(it.location, it.name) }
    }

    /**
     * The JVM name differs from the property setter's. For the render and saved-station setters
     * the signatures are identical, so the rename is required there; these adapters ignore the
     * station.
     */
    @JvmName("setClickStationDetailContainerAction")
    fun setClickStationDetailContainerListener(listener: () -> Unit) { clickStationDetailContainerListener = { listener() } }

    @JvmName("setClickAddStopAction")
    fun setClickAddStopListener(listener: () -> Unit) { clickAddStopListener = { listener() } }

    @JvmName("setClickRemoveStopAction")
    fun setClickRemoveStopListener(listener: () -> Unit) { clickRemoveStopListener = { listener() } }

    @JvmName("setClickCreateRouteButtonAction")
    fun setClickCreateRouteButtonListener(listener: () -> Unit) { clickCreateRouteButtonListener = { listener() } }

    @JvmName("setClickOpenSavedStationAction")
    fun setClickOpenSavedStation(listener: () -> Unit) { clickOpenSavedStation = listener }

    @JvmName("setClickRenderViewAction")
    fun setClickRenderViewListener(listener: (RenderViewEvent) -> Unit) { clickRenderViewListener = listener }
}
