package th.fenriria.evcharger.map

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.esri.arcgisruntime.data.Feature
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.mapping.GeoElement
import com.esri.arcgisruntime.mapping.view.IdentifyLayerResult
import com.esri.arcgisruntime.mapping.view.MapView
import com.google.firebase.analytics.FirebaseAnalytics
import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.ReservationStateResult

class MapFragment : Fragment(), MapContract.ViewListener {
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    var reservState: ReservationStateResult?= null
    private var bottomSheetState = "none"

    internal fun identifyImageLayer(screenPoint: android.graphics.Point) {

        // Clearing any open callout first is what lets the showing check below pass for this new
        // tap.
        if (null != requireView().findViewById<MapView>(R.id.map_view)) {
            if (requireView().findViewById<MapView>(R.id.map_view).callout.isShowing) requireView().findViewById<MapView>(
                R.id.map_view
            ).callout.dismiss()
        }
        // Tolerance 10.0 around the tap, false so plain features are returned and not only popups,
        // and at most 10 results per layer.
        val imageServiceIdentifyFuture =
            requireView().findViewById<MapView>(R.id.map_view).identifyLayersAsync(
                screenPoint,
                10.0,
                false,
                10
            )


        // wait for the query to execute in the background thread.
        imageServiceIdentifyFuture.addDoneListener {
            // get() throws if the identify failed, and the catch below closes any open callout.
            try {
                val identifyResultList =
                    imageServiceIdentifyFuture.get()

                for (identifyResults: IdentifyLayerResult in identifyResultList) {
                    for (geoElement: GeoElement in identifyResults.elements) {
                        if (geoElement is Feature) {
                            // Once one feature's callout is shown, every later feature in this tap
                            // is skipped, so only the first Feature hit is displayed.
                            if (!requireView().findViewById<MapView>(R.id.map_view).callout.isShowing) {
                                val attr = geoElement.attributes
                                var labelqr =
                                    "ไม่พบข้อมูล"
                                var address ="ไม่พบข้อมูล"

                                // For a language other than "th" or "en", the title keeps its
                                // placeholder text.
                                if(meaPreferenceManager.getLanguage()=="th"){
                                    if(attr["akaT"]!=null){
                                        labelqr = attr["akaT"].toString()
                                    }else{
                                        // If both keys are absent, toString() on null gives the
                                        // text "null".
                                        labelqr = attr["akaE"].toString()
                                    }
                                }else if(meaPreferenceManager.getLanguage()=="en"){
                                    if(attr["akaE"]!=null){
                                        labelqr = attr["akaE"].toString()
                                    }else{
                                        labelqr = attr["aka"].toString()
                                    }
                                }
                                // The address follows the same fallback rule as the title,
                                // including the "null" result when both keys are missing.
                                if(meaPreferenceManager.getLanguage()=="th"){
                                    if(attr["addressT"]!=null){
                                        address = attr["addressT"].toString()
                                    }else{
                                        address = attr["addressE"].toString()
                                    }
                                }else if(meaPreferenceManager.getLanguage()=="en"){
                                    if(attr["addressE"]!=null){
                                        address = attr["addressE"].toString()
                                    }else{
                                        address = attr["addressT"].toString()
                                    }
                                }
                                // A missing originalStationId becomes the text "null", which is
                                // then passed on for station detail navigation.
                                val stationId = attr["originalStationId"].toString()
                                // computes the map location on the geoElement where the callout
                                // should be anchored, based on the tapped location.
                                val calloutLocation = geoElement.computeCalloutLocation(
                                    requireView().findViewById<MapView>(R.id.map_view).screenToLocation(
                                        screenPoint
                                    ),
                                    requireView().findViewById(R.id.map_view)
                                )
                                // show the callout where the user clicked and the feature name
                                showCallOut(calloutLocation,labelqr,stationId,address)
                                Log.i("attribute", attr.toString())

                                val analyticsParam = Bundle()
                                analyticsParam.putString("Action", getString(R.string.Identify))
                                analyticsParam.putString("Action", labelqr)
                                mFirebaseAnalytics?.logEvent("Identify", analyticsParam)

                            }

                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("error_tap",e.message.toString())
                if (null != requireView().findViewById<MapView>(R.id.map_view)) {
                    if (requireView().findViewById<MapView>(R.id.map_view).callout.isShowing) requireView().findViewById<MapView>(
                        R.id.map_view
                    ).callout.dismiss()
                }
            }
        }
    }

    /**
     * detail1 is the title, detail2 the station id used when info is tapped, and detail3 the
     * subtitle.
     */
    private fun showCallOut(location: Point, detail1: String, detail2: String, detail3: String) {
        val callOutTitleTextView = TextView(requireContext())
        callOutTitleTextView.text = detail1
        // A 15 em width, one line and an end ellipsis keep long names and addresses from widening
        // the callout.
        callOutTitleTextView.maxEms = 15
        callOutTitleTextView.setTextColor(ContextCompat.getColor(requireContext(),R.color.title_callout_color))
        callOutTitleTextView.ellipsize = TextUtils.TruncateAt.END
        callOutTitleTextView.maxLines = 1

        val calloutInfo = ImageView(requireContext())
        calloutInfo.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_outline_black_24dp))
        calloutInfo.setOnClickListener(View.OnClickListener {
            // bottomSheetState is read when the icon is clicked, not when the callout is built.
            gotoStationDetail(detail2, bottomSheetState)
            val analyticsParam = Bundle()
            analyticsParam.putString("Action", getString(R.string.Identify))

            mFirebaseAnalytics?.logEvent("Station_Detail", analyticsParam)
        })

        val callOutSubTitleTextView = TextView(requireContext())
        callOutSubTitleTextView.text = detail3
        callOutSubTitleTextView.setTextColor(ContextCompat.getColor(requireContext(),R.color.detail_callout_color))
        callOutSubTitleTextView.maxEms = 15
        callOutSubTitleTextView.ellipsize = TextUtils.TruncateAt.END
        callOutSubTitleTextView.maxLines = 1

        // The title and subtitle are stacked vertically, with the info icon placed to their right.
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        layout.addView(callOutTitleTextView) // add the text view to linear layout
        layout.addView(callOutSubTitleTextView) // add the text view to the linear layout

        val mainLayout = LinearLayout(requireContext())
        mainLayout.orientation = LinearLayout.HORIZONTAL
        mainLayout.addView(layout)
        mainLayout.addView(calloutInfo)


        // get callout, set content and show
        requireView().findViewById<MapView>(R.id.map_view).callout.apply {
            // set callout border width
            style.borderWidth = 0

            // set content
            this.location = location
            // Each call builds new views, replacing whatever the callout held before.
            content = mainLayout
            // show callout
            show()
        }
    }

    /**
     * Stores the latest reservation state, replacing any earlier value.
     */
    override fun setReserveState(reservationStateResult: ReservationStateResult) {
        reservState=reservationStateResult
    }

}
