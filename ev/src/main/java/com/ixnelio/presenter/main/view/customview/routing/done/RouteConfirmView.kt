/*
 * A bottom panel that shows a computed route and relays taps to callbacks set by the host screen.
 * showRoute fills the distance, duration, end points and waypoint list, and stores the waypoints
 * that the favourite and navigation taps later use. setFavoriteState records whether the route is
 * a favourite, and that flag decides what the favourite tap sends. The listeners are nullable
 * vars, so a tap does nothing until one is set, and the extra setters let callers pass plain
 * no-argument lambdas.
 */
package com.ixnelio.presenter.main.view.customview.routing.done

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.StringUtils
import app.common.ViewUtils
import app.transit.RouteDirection
import com.ixnelio.domain.model.WayPointModel
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.core.component.KoinComponent
import routelist.RouteRenderer
import util.convertDpToPixel
import view.binding.ButtonIncludeBinding
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.TimeUnit

class RouteConfirmView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0), KoinComponent {
    var placeholderView: View? = null

    private val routingAdapter: RouteRenderer by lazy { RouteRenderer() }

    /**
     * Inflated with no parent on first access in init, then attached through addView.
     */
    private val binding by lazy { ButtonIncludeBinding.inflate(LayoutInflater.from(context)) }

    private val helper = MaterialAlertDialogBuilder(context)

    var clickNavigationListener: ((Uri) -> Unit)? = null
    var clickAddStopListener: (() -> Unit)? = null
    var clickRemoveRouteListener: (() -> Unit)? = null
    var clickCreateRouteListener: ((String) -> Unit)? = null
    var clickMapButtonListener: (() -> Unit)? = null

    private var selected = false

    /**
     * Empty until showRoute runs, so earlier taps pass an empty list.
     */
    private var currentWaypoints: List<WayPointModel> = emptyList()

    init {
        binding.run {
            addView(root)

            toolbar.waypointList.run {
                layoutManager = LinearLayoutManager(this.context)
                adapter = routingAdapter
            }

            ViewUtils.setOnClick(btnAction) { clickAddStopListener?.invoke() }
            ViewUtils.setOnClick(toolbar.removeButton) { clickRemoveRouteListener?.invoke() }
            ViewUtils.setOnClick(toolbar.favoriteButton) {
                // When the route is already a favourite the callback gets an empty string,
                // otherwise it gets jsonToStringWaypoints of the current waypoints.
                clickCreateRouteListener?.invoke(
                    if (selected) "" else jsonToStringWaypoints(
                        currentWaypoints
                    )
                )
            }
            ViewUtils.setOnClick(toolbar.navigationButton) {
                clickNavigationListener?.invoke(buildNavigationUri(currentWaypoints))
            }
        }
    }

    fun showRoute(
        wayPoints: ArrayList<WayPointModel>,
        direction: RouteDirection
    ) {
        binding.run {
            currentWaypoints = wayPoints

            // The resource text is appended directly after the number.
            val km = context.resources.getString(2131951859)
            "${(direction.routeList
                .first().distans).toLong() / 1000.0}".run {
                // The truncated distance is divided by 1000, rounded up to at most two decimals
                // with a dot separator, and printed as a Double. 12345 gives 12.35, and 5000 gives
                // 5.0.
                toolbar.distanceText.text =
                    DecimalFormat("#.##", DecimalFormatSymbols(Locale.ROOT)).apply { roundingMode = RoundingMode.CEILING }
                        .format(this.toDouble())
                        .toDouble()
                        .toString() + km
            }

            // Taken in seconds. Both reads call first(), which throws if routeList is empty.
            val time = (direction.routeList
                .first().time).toLong()

            val minutes = resources.getString(2131952090)
            val hours = resources.getString(2131952086)
            val days = resources.getString(2131952085)

            val dayColumn = TimeUnit.SECONDS.toDays(time).toInt()
            val hoursColumn = TimeUnit.SECONDS.toHours(time) - (dayColumn * 24)
            // For 93784 seconds this gives 1 day, 26 hours minus 24, which is 2, and 1563 minutes
            // minus 26 times 60, which is 3.
            val minutesColumn = TimeUnit.SECONDS.toMinutes(time) - (TimeUnit.SECONDS.toHours(time) * 60)

            // Leading zero units are dropped, so days appear only when at least one full day has
            // passed, and hours only then or when at least one hour has passed.
            val duration = when {
                dayColumn > 0 -> "$dayColumn $days $hoursColumn $hours $minutesColumn $minutes"
                hoursColumn > 0L -> "$hoursColumn $hours $minutesColumn $minutes"
                else -> "$minutesColumn $minutes"
            }
            toolbar.durationText.text = "($duration)"

            // An empty list leaves both texts null.
            toolbar.startPointText.text = wayPoints.firstOrNull()?.name

            toolbar.endPointText.text = wayPoints.lastOrNull()?.name

            routingAdapter.apply {
                data = wayPoints
                // The whole list is redrawn, since the data is swapped all at once.
                notifyDataSetChanged()
            }
        }
    }

    fun showContent() {
        binding.root.visibility = View.VISIBLE
    }

    fun showSnackbar(
        addRoute: Boolean,
        showRouteSaved: Boolean
    ) {
        val snackText =
            context.resources.getString(2131952051)
        val snackLink =
            context.resources.getString(2131952050)

        // addRoute wins when both flags are true, and when neither is set no snackbar is shown.
        if (addRoute) {
            Snackbar.make(
                binding.root,
                StringUtils.fromHtml("$snackText <b>$snackLink</b>"),
                Snackbar.LENGTH_LONG
            ).apply {
                val textView =
                    view.findViewById<View>(R.id.snackbar_action) as TextView
                textView.isAllCaps = false
                ((view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(Color.WHITE)
                setBackgroundTint(ContextCompat.getColor(this@RouteConfirmView.context, 2131100385))
                setAction(
                    this@RouteConfirmView.context.resources.getString(2131952472),
                ) {
                    clickMapButtonListener?.invoke()
                }
                show()
            }
        } else if (showRouteSaved) {
            Snackbar.make(
                binding.root,
                context.resources.getString(2131952471),
                Snackbar.LENGTH_SHORT
            ).apply {
                setBackgroundTint(ContextCompat.getColor(this@RouteConfirmView.context, 2131100385))
                show()
            }
        }
    }

    fun setFavoriteState(isFavorite: Boolean) {
        // This flag decides what the next favourite tap sends.
        selected = isFavorite
        val icon = if (isFavorite) 2131231787 else 2131231779
        binding.toolbar.favoriteButton.setImageResource(icon)
    }

    fun setConfig(paddingBottom: Int) {
        binding.root.run {
            val px = convertDpToPixel(context, 42)
            // The root keeps 20 dp above the caller's padding, and the list reserves 42 dp at its
            // bottom.
            setPadding(0, 0, 0, paddingBottom + convertDpToPixel(context, 20))
            binding.toolbar.waypointList.setPadding(0, 0, 0, px)
        }
    }

    /** The explore screen's names for showRoute and showContent. */
    fun setData(wayPoints: List<WayPointModel>, direction: RouteDirection) = showRoute(ArrayList(wayPoints), direction)

    fun show() = showContent()

    /** While the route loads, its favourite and navigation buttons take no taps. */
    fun setLoading(isLoading: Boolean) {
        binding.toolbar.favoriteButton.isEnabled = !isLoading
        binding.toolbar.navigationButton.isEnabled = !isLoading
    }

    /** Once loaded, a route with an id (a saved route) shows as favourite. */
    fun updateCreateRouteButton(isLoading: Boolean, routeId: String) {
        setLoading(isLoading)
        // While loading, the favourite icon and flag are left as they were.
        if (!isLoading) setFavoriteState(routeId.isNotEmpty())
    }

    // The explore screen's setters for listeners that need nothing from the view.
    @JvmName("setClickMapButtonAction")
    fun setClickMapButtonListener(listener: () -> Unit) { clickMapButtonListener = listener }

    /**
     * JvmName gives this a distinct JVM name, since it would otherwise clash with the property's
     * generated setter, which has the same signature.
     */
    @JvmName("setClickAddStopAction")
    fun setClickAddStopListener(listener: () -> Unit) { clickAddStopListener = listener }

    @JvmName("setClickCreateRouteAction")
    fun setClickCreateRouteListener(listener: () -> Unit) { clickCreateRouteListener = { listener() } }

    @JvmName("setClickRemoveRouteAction")
    fun setClickRemoveRouteListener(listener: () -> Unit) { clickRemoveRouteListener = listener }

    @JvmName("setClickNavigationAction")
    fun setClickNavigationListener(listener: () -> Unit) { clickNavigationListener = { listener() } }
}
