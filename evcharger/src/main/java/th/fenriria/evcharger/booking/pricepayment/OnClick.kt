/*
 * Callback the fee list adapter calls with the tapped row's position.
 */
package th.fenriria.evcharger.booking.pricepayment

interface OnClick {
    fun click(position: Int)
}
