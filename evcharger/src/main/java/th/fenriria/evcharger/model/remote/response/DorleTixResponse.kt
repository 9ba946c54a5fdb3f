/*
 * Maps a JSON body whose result key carries a nullable list of Station objects.
 */
package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.SerializedName

import th.fenriria.evcharger.model.Station

class DorleTixResponse(@SerializedName("result")
                             val result: List<Station>? = null
)
