package search

/**
 * The counts the search screen's tabs show: saved places and recent searches.
 */
data class CountPair(val saved: Int, val recent: Int)
