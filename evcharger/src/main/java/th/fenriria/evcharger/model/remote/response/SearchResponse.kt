/*
 * Wraps search results and a status, both nullable and null by default.
 */
package th.fenriria.evcharger.model.remote.response

import th.fenriria.evcharger.model.SearchResultItem

data class SearchResponse(
        val result: List<SearchResultItem>? = null,
        val status: String? = null
)
