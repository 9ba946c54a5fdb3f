/*
 * Drives the wallet payment summary screen: each suspend method reads from injected sources and
 * reports to the fragment only through sendEvent with SummaryWalletState events. loadStationInfo
 * must run before performConfirm, because it stores the selected EVSE and connector pair that
 * performConfirm reads for its reservation ids. It also starts the session and sends connector,
 * price and station name details. getMyWallet and getTaxInfo are independent one-shot loads, and
 * the block classes at the end wrap each method as a no-argument suspend function for launch,
 * execute or launchSafely.
 */
package com.payment.presenter.summary.wallet

import android.content.Context
import android.util.Log
import app.charger.repository.AppPreferences
import app.charger.repository.LocationHolder
import app.charger.repository.StationState
import app.domain.tax.TaxInfoUseCase
import app.flow.PriceFormatter
import app.ui.common.BaseViewModel
import app.viewstate.ViewStateStore
import app.wallet.data.WalletRepository
import com.google.android.gms.maps.model.LatLng
import com.payment.presenter.summary.wallet.SummaryWalletState.*
import dorletix.mapper.ReserveUseCase
import dorletix.mapper.StationInfoSource
import java.util.Locale
import share.data.domain.station.model.ConnectorModel
import share.data.domain.station.model.EvseModel
import kotlin.coroutines.cancellation.CancellationException

class SummaryWalletViewModel(
    private val stationRepository: WalletRepository,
    private val stationInfoSource: StationState,
    private val locationProvider: LocationHolder,
    private val chargingRepository: ReserveUseCase,
    private val paymentService: StationInfoSource,
    private val viewStateStore: ViewStateStore,
    private val tariffRepository: TaxInfoUseCase,
) : BaseViewModel() {

    /**
     * Written only by loadStationInfo; while it is null, performConfirm reserves with empty evse
     * and connector ids.
     */
    private var selectedPair: Pair<EvseModel, ConnectorModel>? = null

    /**
     * The app preferences (BaseViewModel's [logger]), under the name SummaryWalletFragment.onDestroy
     * clears the in-memory enabled flag through, as OnBoardingFragment.onDestroy does.
     */
    @JvmField
    val timer: AppPreferences = logger.value

    suspend fun loadStationInfo(context: Context) {
        // The pair is stored even when null, so a later call clears an earlier selection and
        // SetConnectorDetail carries two nulls.
        stationInfoSource.getEvseConnector().also {
            selectedPair = it
            sendEvent(SetConnectorDetail(it?.first, it?.second))
        }

        // Without station info the method stops here: no session is started and no price or name
        // events are sent, though SetConnectorDetail has already gone out.
        val station = stationInfoSource.getStationInfo() ?: return
        startSessionAtLocation(station.id, selectedPair?.first?.evseId, selectedPair?.second?.connectorId, context)

        val powerType = selectedPair?.second?.powerType
        val hybridModel = station.services?.costHybridModel

        // Power type is compared case-insensitively: "ac" uppercases to "AC" and uses
        // pricePerHour.ac, while "DC" or any other value uses pricePerHour.dc; a missing type or
        // hybrid model yields the literal "0.0000".
        val averagePrice =
            if (powerType == null || hybridModel == null) "0.0000" else when (powerType.uppercase(
                Locale.ROOT
            )) {
                "AC" -> PriceFormatter.formatFourDecimalPriceKeepZero(hybridModel.pricePerHour.ac)
                else -> PriceFormatter.formatFourDecimalPriceKeepZero(hybridModel.pricePerHour.dc)
            }
        // Missing peak prices are formatted from 0.0 rather than skipped, so all three price
        // strings are always sent.
        val onPeakPrice =
            PriceFormatter.formatFourDecimalPriceKeepZero(station.services?.costHybridModel?.onPeak ?: 0.0)
        val offPeakPrice =
            PriceFormatter.formatFourDecimalPriceKeepZero(station.services?.costHybridModel?.offPeak ?: 0.0)

        sendEvent(
            ShowChargerPriceDetail(
                averagePrice,
                onPeakPrice,
                offPeakPrice,
            )
        )

        sendEvent(ShowChargerDetail(station.name))
    }

    suspend fun getMyWallet() {
        stationRepository.getWallet().also { wallet ->
            sendEvent(ShowBalanceDetail(wallet.balance))
        }
    }

    suspend fun getTaxInfo() {
        // Dismiss goes out before the fetch; if getTaxInfo throws, neither Loading nor
        // GetTaxInfoSuccess is sent.
        sendEvent(Dismiss)
        tariffRepository.getTaxInfo().also { tax ->
            sendEvent(Loading)
            sendEvent(GetTaxInfoSuccess(tax))
        }
    }

    suspend fun performConfirm(
        context: Context
    ) {
        sendEvent(Dismiss)
        try {
            // Missing station or selection values become empty strings, and the reservation still
            // goes ahead.
            val stationId = stationInfoSource.getStationInfo()?.id.orEmpty()
            val evseId = selectedPair?.first?.evseId.orEmpty()
            val connectorId = selectedPair?.second?.connectorId.orEmpty()
            chargingRepository.reserve(context, stationId, evseId, connectorId, null)
            // ChargingReady is held back until the view state store reports ready, after the
            // reservation call has returned.
            viewStateStore.awaitReady()
            sendEvent(Loading)
            sendEvent(ChargingReady)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "${this::performConfirm.name} , message : ${e.message}")
            e.printStackTrace()
            // The failure is logged and Loading is sent, then the caller gets a new plain
            // Exception with only the original message, without the original type or cause.
            sendEvent(Loading)
            throw Exception(e.message)
        }
    }

    // Falls back to 0,0 when no location is known; the returned station info is not used.
    private suspend fun startSessionAtLocation(id: String, evseId: String?, connectorId: String?, context: Context) {
        val location = locationProvider.getLocation()
        paymentService.startSession(
            context, id, evseId, connectorId, LatLng(location?.latitude ?: 0.0, location?.longitude ?: 0.0), null
        )
    }

    /** launchSafely under the name SummaryWalletFragment calls: block, then onError with a failure. */
    fun execute(block: Function1<*, *>, onError: Function2<*, *, *>) = launchSafely(block, onError)

    companion object {
        private const val TAG = "SummaryWalletViewModel"
    }
}

/** loadStationInfo as the block SummaryWalletFragment.onViewCreated launches. */
class LoadStationInfoBlock(
    private val viewModel: SummaryWalletViewModel,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadStationInfo(context)
}

/** getMyWallet as the block SummaryWalletFragment.onViewCreated hands to execute. */
class LoadWalletBlock(
    private val viewModel: SummaryWalletViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.getMyWallet()
}

/** getTaxInfo as the block SummaryWalletFragment.onViewCreated hands to execute. */
class GetTaxInfoBlock(
    private val viewModel: SummaryWalletViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.getTaxInfo()
}

/** performConfirm as the block the confirm button (app.payment.view.WalletActionHandler) hands to launchSafely. */
class PerformConfirmContinuation(
    private val viewModel: SummaryWalletViewModel,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.performConfirm(context)
}
