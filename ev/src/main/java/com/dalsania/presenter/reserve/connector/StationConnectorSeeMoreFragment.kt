package com.dalsania.presenter.reserve.connector

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import com.dalsania.R
import com.dalsania.databinding.FragmentStationConnectorSeeMoreBinding
import app.ui.common.ViewEvent
import app.ui.common.launchDataLoad
import common.onSingleClick
import common.viewBinding
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import station.adapter.EvseAdapter
import station.adapter.StationAdapter
import station.connector.ui.ConnectorSeeMoreArgs
import station.connector.ui.DeferredFragmentAction
import station.connector.ui.FragmentCallback
import station.connector.ui.ReserveConfirmAction

/**
 * Written from its callers (StationModules, ReserveConfirmAction, ConnectorReserveClickListener, FragmentCallback,
 * DeferredFragmentAction) and its view model: every EVSE of the station (nav args "id", "isReserveEnable") with its
 * connectors, filterable by connector type; a connector tap reserves it (behind a confirmation when reserving is allowed).
 */
class StationConnectorSeeMoreFragment : BaseFragment<StationConnectorSeeMoreViewModel, ConnectorAction>(
    R.layout.fragment_station_connector_see_more
), AndroidScopeComponent {
    override val scope: Scope by fragmentScope()
    private val binding by viewBinding(FragmentStationConnectorSeeMoreBinding::bind)
    override val viewModel: StationConnectorSeeMoreViewModel by viewModel()

    /** Read as a field by ReserveConfirmAction and ConnectorReserveClickListener. */
    @JvmField
    val navArgs: Lazy<ConnectorSeeMoreArgs> = navArgs<ConnectorSeeMoreArgs>()

    private val connectorAdapter by lazy { StationAdapter() }
    private val evseAdapter by lazy { EvseAdapter() }

    fun getViewModelProvider(): StationConnectorSeeMoreViewModel = viewModel

    override fun handleEvent(event: ViewEvent) {
        when (event) {
            is ConnectorAction.SetEvses -> {
                evseAdapter.evses = event.evses
                evseAdapter.notifyDataSetChanged()
            }

            is ConnectorAction.SetConnectors -> {
                connectorAdapter.items = ArrayList(event.connectors)
                connectorAdapter.notifyDataSetChanged()
            }

            is ConnectorAction.UpdateConnector -> {
                connectorAdapter.items[event.index] = event.connectorModel
                connectorAdapter.notifyItemChanged(event.index)
            }

            is ConnectorAction.ShowContent -> showLoading()
            is ConnectorAction.Refresh -> hideLoading()
            // A connector of a station that charges for its service: the chosen connector is kept in StationState and
            // the reservation goes on on the service page (hours, payment).
            is ConnectorAction.CancelReservation -> findNavController().navigate(R.id.reserveServiceFragment)
            // A confirmed reservation leaves the screen.
            is ConnectorAction.ReserveConfirmed -> DeferredFragmentAction(0, this).invoke()
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        connectorAdapter.callback = FragmentCallback(this, 0)
        evseAdapter.listener = ReserveConfirmAction(this, 0)
        binding.connectorRecycler.adapter = connectorAdapter
        binding.evseRecycler.adapter = evseAdapter
        binding.backImage.onSingleClick(DeferredFragmentAction(0, this)::invoke)

        val args = navArgs.value
        val context = requireContext()
        // Connectors can be reserved only when the screen was opened with reserve enabled.
        viewModel.launchDataLoad { LoadFilterConnectorCoroutine(viewModel).run() }
        viewModel.launchDataLoad { LoadStationInfoCoroutine(viewModel, args.stationId, context, args.reserveEnable).run() }
    }
}
