/*
 * Two Double totals marked with Expose, which only matters when Gson filters fields on that
 * annotation.
 */
package th.fenriria.evcharger.model

import com.google.gson.annotations.Expose

class CumulativeResult(@Expose val cumulativeco2: Double, @Expose val cumulativetree : Double)
