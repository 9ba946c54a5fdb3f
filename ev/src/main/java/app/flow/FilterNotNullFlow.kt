/*
 * Wraps a nullable upstream flow so that each collection passes only its non-null values on to the
 * downstream collector.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterNotNullFlow<out T: Any>(private val upstream: Flow<T?>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(FilterNotNullCollector(collector))
    }

    class FilterNotNullCollector<T: Any>(private val downstream: FlowCollector<T>) : FlowCollector<T?> {
        override suspend fun emit(value: T?) {
            // Null values are dropped without notice, and collection of the upstream carries on.
            if (value != null) {
                downstream.emit(value)
            }
        }
    }
}
