/*
 * Reads a status string and an ArrayList of HistoryCharge entries, matched to JSON keys by
 * property name since only @Expose marks them.
 */
package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.Expose

import java.util.ArrayList

import th.fenriria.evcharger.model.remote.HistoryCharge

class HistoryChargeResponse(@Expose val status: String,
                            @Expose val result: ArrayList<HistoryCharge>
)
