/*
 * Points-screen events: show or hide the progress bar, or carry the wallet whose point value
 * MyPointFragment displays.
 */
package com.wallet.presenter.point

import app.ui.common.ViewEvent

/** Events of the points screen. */
sealed class MyPointEvent : ViewEvent {
    object MyPointLoading : MyPointEvent()
    object MyPointLoaded : MyPointEvent()
    class GetMyPointSuccess(@JvmField val wallet: Any?) : MyPointEvent()
}
