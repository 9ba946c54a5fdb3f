/*
 * Shows the paged transaction history and turns the view model's list events into progress,
 * refresh and empty-state changes. onViewCreated wires swipe-to-refresh, a detail-screen result
 * and a pagination scroll listener, each calling fetchTransactionList, and it loads page 1 itself.
 * Every reload of page 1 first calls navigator.reset(). handleEvent is the way back: success and
 * failure both clear the refresh spinner and the pagination listener's isLoading, so the next
 * scroll or pull can request again.
 */
package com.wallet.presenter.transaction

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import com.wallet.R
import com.wallet.databinding.FragmentAllTransactionsBinding
import app.ui.adapters.AllTransactionViewModel
import app.ui.adapters.SwitchFunction
import app.ui.common.UnitEvent
import app.ui.common.ViewEvent
import extensions.hideKeyboard
import extensions.viewBindingFragment
import app.transaction.history.TransactionListAdapter
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import pagination.PaginationScrollListener
import app.ui.common.launchSafely

class AllTransactionFragment : BaseFragment<app.ui.common.BaseViewModel, Any>(R.layout.fragment_all_transactions), AndroidScopeComponent {

    /**
     * Koin scope bound to this fragment's lifecycle, required by AndroidScopeComponent.
     */
    override val scope by fragmentScope()

    override val viewModel by viewModel<AllTransactionViewModel>()

    /** The view model as a Lazy, for the Java refresh listener (FragmentEventListener). */
    @JvmField
    val viewModelLazy: Lazy<AllTransactionViewModel> = lazy { viewModel }
    /**
     * Page 1 is loaded in onViewCreated only while this is 1.
     */
    private var initialLoad = 1
    private val binding by viewBindingFragment(FragmentAllTransactionsBinding::bind)
    /**
     * Null until onViewCreated builds it, so handleEvent reaches it through ?. instead.
     */
    private var paginationListener: PaginationScrollListener? = null
    private val transactionAdapter by lazy { TransactionListAdapter() }

    override fun handleEvent(event: ViewEvent) {
        when (event) {
            is UnitEvent -> binding.root.hideKeyboard()
            is TransactionListState.Empty -> binding.progress.indicator.visibility =
                View.VISIBLE

            is TransactionListState.Failure -> {
                // handleFetchTransactionList also sends Failure right after each fetch returns, so
                // this branch ends progress on success as well as on error.
                binding.progress.indicator.visibility = View.GONE
                binding.swipeRefresh.isRefreshing = false
                paginationListener?.isLoading = false
            }
            is TransactionListState.Loading -> {
                // Loading is sent only when page 1 comes back empty.
                binding.loadingText.visibility = View.VISIBLE
            }

            is TransactionListState.GetTransactionSuccess -> {
                binding.loadingText.visibility = View.GONE
                binding.swipeRefresh.isRefreshing = false
                paginationListener?.isLoading = false
                transactionAdapter.submitList(event.transactions)
            }
        }
    }

    /** Nothing on this screen is set up before its list. */
    private fun initViews() {}

    override fun onDestroy() {
        super.onDestroy()
        viewModel.navigator.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        with(binding) {
            // Returning from the transaction detail screen with this result key reloads from page
            // 1.
            setFragmentResultListener("Transaction_detail") { _, _ ->
                viewModel.navigator.reset()
                viewModel.fetchTransactionList(1)
            }
            swipeRefresh.setOnRefreshListener {
                viewModel.navigator.reset()
                viewModel.fetchTransactionList(1)
            }
            recyclerView.run {
                val linearLayoutManager = LinearLayoutManager(context)
                layoutManager = linearLayoutManager
                adapter = transactionAdapter
                // onLoadMore receives the page number to fetch from the scroll listener.
                paginationListener = PaginationScrollListener(linearLayoutManager).apply {
                    onLoadMore = {
                        viewModel.fetchTransactionList(it)
                    }
                }
                addOnScrollListener(paginationListener!!)
            }
            header.setCloseButtonListener {
                header.findNavController().popBackStack()
            }
            transactionAdapter.listener = SwitchFunction(0, this@AllTransactionFragment)
            if (initialLoad == 1) {
                viewModel.run {
                    navigator.reset()
                    // Launches the first load directly rather than through fetchTransactionList,
                    // with the same Failure handler.
                    launchSafely({ handleFetchTransactionList(1) }, { sendEvent(TransactionListState.Failure.INSTANCE) })
                }
            }
        }
    }
}
