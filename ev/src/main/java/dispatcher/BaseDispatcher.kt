/*
 * A base coroutine dispatcher that installs itself as the context's continuation interceptor. Each
 * intercepted continuation is wrapped in a DispatchedContinuation bound to this dispatcher, and
 * subclasses supply dispatch to run the resulting blocks. Lookups and removals by key treat it as
 * the ContinuationInterceptor element, and through dispatcherKey also as a BaseDispatcher.
 */
package dispatcher

import Cb.l_2
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.internal.DispatchedContinuation
import dispatcher.D0_2
import dispatcher.G_2
import dispatcher.i_2

@OptIn(ExperimentalStdlibApi::class)
abstract class BaseDispatcher : AbstractCoroutineContextElement(key = ContinuationInterceptor.Key), ContinuationInterceptor {

    final override fun <T> interceptContinuation(continuation: Continuation<T>): DispatchedContinuation<T> {
        return DispatchedContinuation(this, continuation)
    }

    class DispatcherKey(
        key: CoroutineContext.Key<ContinuationInterceptor>,
        safeCast: (CoroutineContext.Element) -> BaseDispatcher?
    ) : AbstractCoroutineContextKey<ContinuationInterceptor, BaseDispatcher>(key, safeCast)

    companion object {
        /**
         * context[dispatcherKey] returns the interceptor only when the safe cast succeeds, so an
         * interceptor that is not a BaseDispatcher yields null.
         */
        @JvmField
        val dispatcherKey: DispatcherKey = DispatcherKey(key = ContinuationInterceptor.Key, safeCast = { it as? BaseDispatcher })
    }

    abstract fun dispatch(context: CoroutineContext, block: Runnable): Unit

    /**
     * Defaults to a plain dispatch, so yields are queued like regular resumptions unless a
     * subclass overrides this.
     */
    open fun dispatchYield(context: CoroutineContext, block: Runnable): Unit {
        dispatch(context = context, block = block)
    }

    open fun isDispatchNeeded(context: CoroutineContext): Boolean {
        // Returns false only for D0_2 instances; every other subclass asks for a dispatch.
        return this !is D0_2
    }

    final override fun releaseInterceptedContinuation(continuation: Continuation<*>): Unit {
        val continuation: DispatchedContinuation<*> = (continuation as DispatchedContinuation<*>)
        var updater: AtomicReferenceFieldUpdater<in DispatchedContinuation<*>, *>
        // Spin while the reusable continuation is still claimed
        do {
            updater = DispatchedContinuation.u
        } while (updater.get(continuation) === l_2.b)
        val it: Any? = updater.get(continuation)
        (it as? i_2)?.r()
    }

    /**
     * Removing by a polymorphic key drops this element only if the key matches and its cast
     * accepts this; ContinuationInterceptor.Key always removes it, and any other key leaves it.
     */
    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = if (key is AbstractCoroutineContextKey<*, *>) (if ((this.key === key || key.o === this.key) && key.n.invoke(this) != null) {
        EmptyCoroutineContext
    } else {
        this
    }) else if (ContinuationInterceptor.Key === key) {
        EmptyCoroutineContext
    } else {
        this
    }

    @Suppress("UNCHECKED_CAST")
    final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = if (key is AbstractCoroutineContextKey<*, *>) ((if (this.key === key || key.o === this.key) {
        key.n.invoke(this)
    } else {
        null
    }) as? E) else if (ContinuationInterceptor.Key === key) {
        (this as? E)
    } else {
        null
    }

    override fun toString(): String = javaClass.simpleName + "@" + G_2.a(this)
}
