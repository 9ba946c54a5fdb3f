package com.ixnelio.presenter.main.view.customview.station

import app.station2.FavoriteStationByIdUseCase
import app.station2.SaveFavoriteStationUseCase
import app.station2.UnSaveFavoriteStationUseCase

// Written from its caller, StationDetailBottomSheetViewModel, which invokes the favourite use cases
// directly (Kotlin sees their Java methods, which end in a Continuation, as suspend functions).

internal suspend operator fun FavoriteStationByIdUseCase.invoke(stationId: String): Boolean =
    getFavoriteStationById(stationId)

internal suspend operator fun SaveFavoriteStationUseCase.invoke(stationId: String): Boolean =
    saveFavoriteStation(stationId)

internal suspend operator fun UnSaveFavoriteStationUseCase.invoke(stationId: String): Boolean =
    unsaveFavoriteStation(stationId)
