/*
 * Splits map-screen duties between two sides. The presenter drives the lifecycle and builds filter
 * definition expressions from selection lists. The view, which BaseMapFragment implements, adds
 * layers and applies those expressions.
 */
package th.fenriria.evcharger.map.direction.base

interface BaseMapContract {
    interface PresenterListener {
        fun created()
        fun destroyed()
        fun requestDefinitionExpression()
        fun loadFilterSettings()
        fun generateDefinitionExpression(
            chargerTypeSelectList: List<String>,
            otherSelectList: List<String>
        ): String
    }

    interface ViewListener {
        fun onTopResumedActivityChanged(topResumed: Boolean)
        fun addBasemapLayer(url: String)
        fun addDynamicLayer(url: String)
        fun setDefinitionExpression(expression: String?, layersList: List<String>)
    }
}
