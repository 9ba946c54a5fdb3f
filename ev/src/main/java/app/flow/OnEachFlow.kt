/*
 * Wraps an upstream flow so that, while it is collected, each value first goes to a suspending
 * action and is then emitted downstream unchanged.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnEachFlow<T>(
    private val upstream: Flow<T>,
    private val action: suspend (T) -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(OnEachCollector(collector, action))
    }

    class OnEachCollector<T>(
        private val downstream: FlowCollector<T>,
        private val action: suspend (T) -> Unit
    ) : FlowCollector<T> {
        /**
         * If the action throws, the exception propagates out of emit and this value is never
         * passed downstream.
         */
        override suspend fun emit(value: T) {
            action(value)          // side effect
            downstream.emit(value) // pass through
        }
    }
}
