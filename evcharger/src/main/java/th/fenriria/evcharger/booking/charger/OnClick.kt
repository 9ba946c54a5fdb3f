/*
 * Callback the charger list adapter calls with the tapped row's position.
 */
package th.fenriria.evcharger.booking.charger

interface OnClick {
    fun click(position: Int)
}
