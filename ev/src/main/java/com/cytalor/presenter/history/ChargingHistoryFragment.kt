/*
 * Shows a paged list of charging history in a RecyclerView that has a scroll-based pagination
 * listener. When the view is created and page is still 1, the fragment launches
 * fetchChargingHistory through launchSafely with a failure handler. The view model's events come
 * back through render, which toggles the progress bar and error view, clears the listener's
 * loading flag and hands result lists to the adapter. On destroy the view model's history store is
 * emptied, so the next fetch starts from an empty store.
 */
package com.cytalor.presenter.history

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import base.CloseClickAction
import chargehistory.ChargingHistoryAdapter
import chargehistory.ChargingHistoryViewModel
import com.cytalor.R
import com.cytalor.databinding.FragmentChargingHistoryBinding
import app.common.ViewBindings
import app.common.ViewUtils
import itemclicks.HistoryItemClickAction
import app.ui.common.BaseViewModel
import app.ui.common.UnitEvent
import app.ui.common.ViewEvent
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import pagination.PaginationListener
import paging.HistoryLoadMoreCallback
import biometric.BiometricSession
import app.ui.common.launchSafely

class ChargingHistoryFragment: BaseFragment<app.ui.common.BaseViewModel, Any>(R.layout.fragment_charging_history), AndroidScopeComponent {

    // Dependency Injection scope
    override val scope: Scope by fragmentScope()

    // ViewModel class which provides information to the fragment
    private val viewModelLazy = viewModel<ChargingHistoryViewModel>()

    private val analyticsLazy = inject<BiometricSession>()

    // Variable providing methods to retrieve the fragment viewmodel
    override val viewModel: BaseViewModel
        get() = viewModelLazy.value

    // Variable to access the views inside the fragment
    val binding by ViewBindings.viewBindingFragment(this, FragmentChargingHistoryBinding::bind)

    /**
     * Built on the first read of adapter, which happens when onViewCreated attaches it to the
     * RecyclerView.
     */
    private val adapterLazy = lazy {
        ChargingHistoryAdapter()
    }

    val adapter: ChargingHistoryAdapter by adapterLazy

    // Get notified when the fragment reaches the end of the page
    var paginationListener: PaginationListener? = null

    /**
     * Page number passed to fetchChargingHistory; only the value 1 triggers the automatic load in
     * onViewCreated.
     */
    var page = 1


    // Handles the events emitted by the view model
    override fun render(event: ViewEvent) {
        when(event) {
            is UnitEvent -> {
                val view = binding.root
                ViewUtils.hideKeyboard(view)
            }
            is ChargingHistoryState.Empty -> {
                // Empty is the first event of a fetch, so the progress bar shows while the
                // repository loads.
                binding.loadingView.progressBar.visibility = View.VISIBLE
            }
            is ChargingHistoryState.Loading -> {
                // Loading is the last event of every fetch, on both the empty and non-empty paths,
                // so the progress bar is hidden here.
                binding.loadingView.progressBar.visibility = View.GONE
                paginationListener?.loading = false
            }
            is ChargingHistoryState.Error -> {
                binding.errorCtl.root.visibility = View.VISIBLE
            }
            is ChargingHistoryState.Idle -> {
                // Idle comes just before a non-empty result and hides an error view left over from
                // an earlier empty load.
                binding.errorCtl.root.visibility = View.GONE
            }
            is ChargingHistoryState.ChargingHistoryLoaded -> {
                // The pagination listener's loading flag is cleared here and when a fetch ends (Loading).
                paginationListener?.loading = false
                // results holds every item historyStore has, not only the page just requested.
                adapter.submitList(event.results)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // historyStore belongs to the view model, so without this clear, getAll would still return
        // these items to the next fetch.
        viewModelLazy.value.historyStore.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ChargingHistoryFragment.adapter
            val manager = layoutManager as LinearLayoutManager
            val listener = PaginationListener()
            listener.threshold = PaginationThreshold
            listener.layoutManager = manager
            paginationListener = listener
            // setting up to be notified when fragment should load the next page
            listener.callback = HistoryLoadMoreCallback(this@ChargingHistoryFragment)
            // Added only after its threshold, layout manager and callback are set, so the first
            // scroll event finds them configured.
            addOnScrollListener(listener)
        }


        binding.header.setCloseButtonListener(CloseClickAction(2, this))

        adapter.listener = HistoryItemClickAction(2, this)

        // Any value other than 1 skips the automatic first fetch.
        if(page == 1) {
            val viewModel = viewModelLazy.value
            // Copies the field into a local, so the lambda uses the page number from launch time,
            // not the field's value when it runs.
            val page = page
            // The second lambda receives the error and passes it to onFetchChargingHistoryFailed.
            viewModel.launchSafely({ viewModel.fetchChargingHistory(page) }, { error -> viewModel.onFetchChargingHistoryFailed(error) })
        }
    }


    companion object {
        /**
         * Given to the pagination listener as its threshold.
         */
        private const val PaginationThreshold = 5
    }


}
