package presenter

import app.station.StationStore

/** The station review pages the station module binds (made as a ChargingPresenter). */
interface StationPresenter : StationStore
