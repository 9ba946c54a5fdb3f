/*
 * View contract parameterized by its presenter type T, with attachment query.
 */
package th.fenriria.evcharger

interface BaseView<T> {
    fun setPresenter(presenter: T)
    fun isAttach(): Boolean
}
