/*
 * Base fragment that hosts an ArcGIS MapView for subclasses, which supply the layout and the view
 * and decide whether to recenter at start and whether to show pins. Once the view is created the
 * location display starts, and its listener pans once on the first update before forwarding every
 * update to onLocationChanged. A presenter is expected to call addBasemapLayer before
 * addDynamicLayer and setDefinitionExpression, because those read mapView.map, which only
 * addBasemapLayer creates here. addDynamicLayer is where the map view is made visible.
 */
package th.fenriria.evcharger.map.direction.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.esri.arcgisruntime.data.ServiceFeatureTable
import com.esri.arcgisruntime.geometry.Envelope
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer
import com.esri.arcgisruntime.layers.ArcGISTiledLayer
import com.esri.arcgisruntime.layers.FeatureLayer
import com.esri.arcgisruntime.loadable.LoadStatus
import com.esri.arcgisruntime.mapping.ArcGISMap
import com.esri.arcgisruntime.mapping.Basemap
import com.esri.arcgisruntime.mapping.Viewpoint
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.esri.arcgisruntime.mapping.view.LocationDisplay
import com.esri.arcgisruntime.mapping.view.MapView
import com.esri.arcgisruntime.security.UserCredential

abstract class BaseMapFragment: Fragment(), BaseMapContract.ViewListener {

    //region properties
    private val defaultEnvelope by lazy {
        // Initial viewpoint for each map built in addBasemapLayer, given in Web Mercator
        // coordinates.
        Envelope(
            11160853.906555694,
            1514394.2135271335,
            11239708.662897205,
            1590366.9559634684,
            SpatialReferences.getWebMercator()
        )
    }
    /**
     * Overlay attached to the map view in addBasemapLayer; it is protected so subclasses can add
     * graphics to it.
     */
    protected val graphicsOverlay by lazy { GraphicsOverlay() }

    /**
     * [com.esri.arcgisruntime.mapping.view.LocationDisplay] object to display the user's current
     * location on the map.
     */
    private lateinit var locationDisplay: LocationDisplay

    /**
     * True until the first location update is handled, which consumes it to decide the one-time
     * recenter; gotoCurrentLocation does not reset it.
     */
    protected var isPanToCurrent: Boolean = true

    abstract val mapView: MapView
    abstract val layoutId: Int

    abstract fun moveToCurrentAtFirst(): Boolean
    abstract fun showPins(): Boolean
    //endregion

    //region override functions
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupMap()
    }

    override fun onDestroyView() {
        // Disposes the map view before the fragment's view is torn down; the map view cannot be
        // used again afterwards.
        mapView.dispose()
        super.onDestroyView()
    }

    /**
     * Resumes or pauses the map view together with the fragment's own lifecycle callbacks as the
     * activity gains or loses top-resumed status.
     */
    override fun onTopResumedActivityChanged(topResumed: Boolean) {
        if (topResumed) {
            super.onResume()
            mapView.resume()
        } else{
            mapView.pause()
            super.onPause()
        }
    }

    override fun addBasemapLayer(url: String) {
        // Tile layers whose URL contains that host fragment get a user credential attached before
        // loading.
        val tiledLayer = ArcGISTiledLayer(url).apply {
            if (url.contains("gis.example")) {
                credential = UserCredential("YOUR_USERNAME", "YOUR_PASSWORD")
            }
        }

        mapView.apply {
            // Replaces any existing map with a new one built on this basemap, which starts at
            // defaultEnvelope.
            map = ArcGISMap(Basemap(tiledLayer)).apply {
                initialViewpoint = Viewpoint(defaultEnvelope)
            }
            graphicsOverlays.add(graphicsOverlay)
        }
    }

    override fun addDynamicLayer(url: String) {
        // With pins off, no operational layers are added and the map is shown at once.
        if(showPins()) {
            // Existing operational layers are cleared first, so each call rebuilds the set.
            mapView.map.operationalLayers.clear()

            val arcGISMapImageLayer = ArcGISMapImageLayer(url).apply {
                if (url.contains("gis.example")) {
                    credential = UserCredential("YOUR_USERNAME", "YOUR_PASSWORD")
                }
            }

            // The map image layer is loaded only to count its sublayers and is never added to the
            // map. Each sublayer index i becomes a feature layer at "$url/i", named by that index
            // ("0", "1", ...).
            arcGISMapImageLayer.addDoneLoadingListener {
                if(LoadStatus.LOADED == arcGISMapImageLayer.loadStatus) {
                    // Counts down from the highest index, so with three sublayers the layers are
                    // added as 2, 1, 0, and layer 0, added last, draws on top.
                    for (i in arcGISMapImageLayer.subLayerContents.size - 1 downTo 0) {
                        val subUrl = "$url/$i"
                        val featureTable = ServiceFeatureTable(subUrl).apply {
                            if (url.contains("gis.example")) {
                                credential = UserCredential("YOUR_USERNAME", "YOUR_PASSWORD")
                            }
                        }
                        val featureLayer = FeatureLayer(featureTable).apply {
                            name = i.toString()
                        }
                        mapView.map.operationalLayers.add(featureLayer)
                    }
                    // The map is made visible only on a successful load; on failure it keeps its
                    // previous visibility.
                    mapView.visibility = View.VISIBLE
                }
            }
            arcGISMapImageLayer.loadAsync()
        } else {
            mapView.visibility = View.VISIBLE
        }
    }

    override fun setDefinitionExpression(expression: String?, layersList: List<String>) {
        mapView.map.operationalLayers.forEach {
            // Each operational layer is cast to FeatureLayer, which holds because addDynamicLayer
            // adds only feature layers. The same expression applies to all layers, and a layer
            // shows only if its index name is in layersList; for example, ["0","2"] hides layer 1.
            val featureLayer = it as FeatureLayer
            featureLayer.apply {
                this.definitionExpression = expression
                isVisible = layersList.contains(name)
            }
        }
    }
    //endregion

    //region user defined functions
    private fun setupMap() {
        // get the MapView's LocationDisplay
        locationDisplay = mapView.locationDisplay
        // RECENTER makes the map re-center on the displayed location as it moves.
        locationDisplay.autoPanMode = LocationDisplay.AutoPanMode.RECENTER

        // listen to changes in the status of the location data source
        locationDisplay.addLocationChangedListener(locationChangeListener)
        locationDisplay.startAsync()
    }

    private val locationChangeListener =
        LocationDisplay.LocationChangedListener {
            // The location and point may be null, and a null point is passed on to
            // onLocationChanged as is.
            val location = it?.location
            val currentPoint = location?.position

            // Only the first update takes this branch. It recenters at the fixed scale when a
            // point exists and the subclass asks for it, and it reports isFirstTimed as true even
            // when the point is null.
            if (isPanToCurrent) {
                isPanToCurrent = false

                // zoom to current point
                if (currentPoint != null && moveToCurrentAtFirst()) {
                    mapView.setViewpointCenterAsync(currentPoint, 72223.819286)
                }

                onLocationChanged(currentPoint, true)
            } else {
                onLocationChanged(currentPoint, false)
            }
        }

    /**
     * Hook for subclasses; it does nothing by default.
     */
    protected open fun onLocationChanged(point: Point?, isFirstTimed: Boolean) {}

    /**
     * Moves the map to the current location, or starts the location display if it is not started.
     *
     */
    protected fun gotoCurrentLocation() {
        val lastLocationToUse: Point

        // When the display has already started, the map jumps to the last map location unless
        // either coordinate is exactly 0.0.
        if (mapView.locationDisplay.isStarted) {
            mapView.locationDisplay.mapLocation.let {
                lastLocationToUse = it
            }

            if (lastLocationToUse.x != 0.0 && lastLocationToUse.y != 0.0) {
                mapView.setViewpointCenterAsync(lastLocationToUse, 72223.819286)
            }
        } else {
            mapView.locationDisplay.let {
                locationDisplay = it
                locationDisplay.autoPanMode = LocationDisplay.AutoPanMode.RECENTER
                // listen to changes in the status of the location data source
                locationDisplay.removeLocationChangedListener(locationChangeListener)
                locationDisplay.addLocationChangedListener(locationChangeListener)
                locationDisplay.startAsync()
            }
        }
    }
    //endregion
}
