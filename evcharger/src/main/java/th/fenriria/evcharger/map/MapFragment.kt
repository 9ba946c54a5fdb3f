package th.fenriria.evcharger.map

const val ZOOM_DEFAULT = 72223.819286

/**
 * Permission request code; keep it distinct from other codes this fragment requests.
 */
const val REQUEST_PERMISSION_LOCATION_CODE = 2

const val TILE_LAYER = "Tile"
const val IMAGE_SERVICE_LAYER = "Dynamic"
