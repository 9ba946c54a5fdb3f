package search

/**
 * The counts the search screen's tabs show: saved stations and saved places.
 */
data class CountPair(val saved: Int, val recent: Int)
