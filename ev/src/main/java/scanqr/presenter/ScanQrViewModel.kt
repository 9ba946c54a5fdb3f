/*
 * Holds the state of the QR scan flow: the scanned code, the station it resolves to, and a
 * StateFlow of effects the screen observes. fetchStation loads the station near the user, and
 * checkStationService and handleReserveClick run helper objects through launchDataLoad with
 * separate error handlers. Those helpers read the public fields directly. applySelection picks the
 * EVSE and connector and asks the screen to open the service page.
 */
package scanqr.presenter

import android.content.Context
import app.charger.model.ChargerPointDetailModel
import app.charger.model.QrCodeModel
import app.charger.repository.LocationHolder
import app.charger.repository.StationState
import scan.ScanResultViewModel
import app.ui.common.launchDataLoad
import com.google.android.gms.maps.model.LatLng
import dorletix.mapper.ReserveUseCase
import dorletix.mapper.StationInfoSource
import kotlinx.coroutines.flow.MutableStateFlow
import share.data.domain.station.model.StationInfoModel

class ScanQrViewModel(
    val dataSource: ChargerDataSource,
    val stationRepository: StationInfoSource,
    val locationProvider: LocationHolder,
    val chargerController: StationState,
    val reservationUseCase: ReserveUseCase
) : ScanResultViewModel() {
    var selection: QrCodeModel? = null
    var selectedStation: StationInfoModel? = null

    /**
     * Starts as CloseScreen; every helper posts its effects here, and uiStateFlow exposes this
     * same instance.
     */
    val uiState = MutableStateFlow<ScanQrEffect>(ScanQrEffect.CloseScreen.INSTANCE)
    val uiStateFlow: MutableStateFlow<ScanQrEffect>
        get() = uiState

    suspend fun fetchStation(rawResult: ChargerPointDetailModel, context: Context) {
        // With no known location, the user position falls back to (0.0, 0.0).
        val currentLocation = locationProvider.location
        val userLatLng = LatLng(
            currentLocation?.latitude ?: 0.0,
            currentLocation?.longitude ?: 0.0
        )
        selectedStation = stationRepository.fetch(
            context,
            rawResult.locationId,
            null,
            null,
            userLatLng,
            null
        )
    }

    /** Looks the scanned charger up; its failures go to CheckStationServiceErrorHandler. */
    fun checkStationService(qrCode: QrCodeModel, context: Context) = launchDataLoad(this,
        { CheckStationServiceContinuation(qrCode, this, context).invokeSuspend() },
        { CheckStationServiceErrorHandler(this).invokeSuspend(it) })

    /** Reserves the scanned connector; its failures go to ReserveClickErrorSuspend. */
    fun handleReserveClick(context: Context) = launchDataLoad(this,
        { PerformReserveClickSuspend(this, context).invoke() },
        { ReserveClickErrorSuspend(this).invoke(it) })

    fun applySelection() {
        // The EVSE is matched by the scanned chargePointID; with no match, evse and connector stay
        // null and are still passed to setEvseConnector.
        val evse =
            selectedStation?.evses?.firstOrNull { it.evseId == selection?.chargePointID }
        // While the controller is locked, the EVSE's first connector is taken whatever connectorID
        // was scanned. For example, with connectors A and B and B scanned, A is chosen. Otherwise
        // the connector must match the scanned id, or it is null.
        val connector = if (chargerController.isLocked)
            evse?.connectors?.firstOrNull() else evse?.connectors?.firstOrNull { it
                    .connectorId == selection?.connectorID }
        chargerController.setEvseConnector(evse, connector)
        uiState.value = ScanQrEffect.OpenServicePage(
            selectedStation?.id ?: ""
        )
    }

}
