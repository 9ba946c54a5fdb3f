/*
 * Wraps one car id string, carried under the JSON key customercarid.
 */
package th.fenriria.evcharger.model

import com.google.gson.annotations.SerializedName

class CustomerCarID(@SerializedName("customercarid") val customerCarId: String)
