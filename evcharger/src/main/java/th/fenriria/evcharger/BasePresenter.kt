/*
 * Lifecycle contract for presenters: argument-less start() and stop() calls.
 */
package th.fenriria.evcharger

interface BasePresenter {
    fun start()
    fun stop()
}
