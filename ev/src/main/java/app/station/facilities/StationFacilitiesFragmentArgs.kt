/*
 * Rebuilds the facilities screen's navigation arguments from a Bundle, where the facilitiesModel
 * key must be present but may hold null.
 */
package app.station.facilities

import androidx.navigation.NavArgs
import android.os.Bundle
import share.data.domain.station.model.FacilitiesModel

public data class StationFacilitiesFragmentArgs(
  public val facilitiesModel: Array<FacilitiesModel>?
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): StationFacilitiesFragmentArgs {
      // Sets this class's loader so the stored parcelables can be unmarshalled into
      // FacilitiesModel.
      bundle.setClassLoader(StationFacilitiesFragmentArgs::class.java.classLoader)
      val __facilitiesModel : Array<FacilitiesModel>?
      if (bundle.containsKey("facilitiesModel")) {
        val parcelableArray = bundle.getParcelableArray("facilitiesModel")
        __facilitiesModel = if (parcelableArray != null) {
          // Each element is cast to FacilitiesModel, so an element of any other type throws
          // ClassCastException.
          parcelableArray.map { it as FacilitiesModel }.toTypedArray()
        } else {
          null
        }
      } else {
        throw IllegalArgumentException("Required argument \"facilitiesModel\" is missing and does not have an android:defaultValue")
      }
      return StationFacilitiesFragmentArgs(facilitiesModel = __facilitiesModel)
    }
  }
}
