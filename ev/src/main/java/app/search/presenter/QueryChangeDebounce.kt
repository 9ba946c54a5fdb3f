/*
 * Waits one second, then reports query only if queryState still holds it, so newer text written
 * there drops older pending calls.
 */
package app.search.presenter

import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

internal class QueryChangeDebounce(
    private val queryState: Ref.ObjectRef<String>,
    private val query: String,
    private val onQuery: QueryListener
) {

    suspend operator fun invoke() {
        delay(1000)
        if (queryState.element == query) {
            onQuery.onQueryChanged(query)
        }
    }
}
