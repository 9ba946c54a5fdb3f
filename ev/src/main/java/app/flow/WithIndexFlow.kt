/*
 * Collector that pairs each incoming value with a running index, taken from a shared counter,
 * before emitting it downstream.
 */
package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class WithIndexFlow<T>(
    private val downstream: FlowCollector<IndexedValue<T>>,
    private val indexCounter: Ref.IntRef
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The post-increment reads the count and then advances it, so a counter starting at 0
        // yields indexes 0, 1 and 2.
        val index = indexCounter.element++
        // A negative index means the counter wrapped around
        if (index < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        downstream.emit(IndexedValue(index, value))
    }
}
