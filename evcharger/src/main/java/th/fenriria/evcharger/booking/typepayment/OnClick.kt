/*
 * Callback the payment-type adapter invokes with the tapped row's position.
 */
package th.fenriria.evcharger.booking.typepayment

interface  OnClick {
    fun click (position: Int)
}
