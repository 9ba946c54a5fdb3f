package th.fenriria.evcharger.util

/**
 * Builds the station layer's definition expression (a SQL where clause) from the checked filter
 * ids: station types match field operationtype, charger types field mode and other features field
 * addition, e.g. "(operationtype like '%1%') and (mode like '%A%' or mode like '%B%')". An empty
 * group puts no condition; all empty gives "1=1".
 */
object MapQueryCriteria {

    fun getQuery(station: List<String>, charger: List<String>, other: List<String>): String {
        return listOf("operationtype" to station, "mode" to charger, "addition" to other)
            .filter { it.second.isNotEmpty() }
            .joinToString(" and ") { (field, ids) ->
                ids.joinToString(" or ", "(", ")") { "$field like '%${it.replace("'", "''")}%'" }
            }
            .ifEmpty { "1=1" }
    }
}
