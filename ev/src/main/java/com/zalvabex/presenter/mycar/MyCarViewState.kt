package com.zalvabex.presenter.mycar

import app.ui.common.ViewEvent
import app.vehicle.model.CarModel

/** Written from its callers (loadData, performDeleted): what MyCarViewModel sends to the my-car list. */
sealed class MyCarViewState : ViewEvent {
    /** Shows or hides the loading indicator. */
    data class Loading(val isLoading: Boolean) : MyCarViewState()

    /** The user's cars, as just loaded from the server. */
    data class ShowData(val cars: List<CarModel?>) : MyCarViewState()
}
