package com.cytalor.presenter.feedback.selector.station

import app.place.saved2.FragmentEventHandler as ItemClickAction
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import com.cytalor.R
import com.cytalor.databinding.FragmentStationListBinding
import extensions.DebounceHelper
import app.common.ViewBindings
import app.common.ViewUtils
import loadmore.StationLoadMoreCallback
import app.ui.common.BaseViewModel
import app.ui.common.UnitEvent
import app.ui.common.ViewEvent
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import pagination.PaginationListener
import app.feedback.DismissAction
import app.feedback.EditorActionListener
import app.feedback.StationAdapter
import app.feedback.StationViewModel as StationListViewModel
import textchange.SearchTextAction

class StationListFragment: BaseFragment<app.ui.common.BaseViewModel, Any>(R.layout.fragment_station_list), AndroidScopeComponent {

    // Dependency Injection scope
    override val scope: Scope by fragmentScope()

    // ViewModel class which provides information to the fragment
    private val viewModelLazy = viewModel<StationListViewModel>()

    // Variable providing methods to retrieve the fragment viewmodel
    override val viewModel: BaseViewModel
        get() = viewModelLazy.value

    // Variable to access the views inside the fragment
    val binding by ViewBindings.viewBindingFragment(this, FragmentStationListBinding::bind)

    private val adapterLazy = lazy {
        StationAdapter()
    }

    val adapter: StationAdapter by adapterLazy

    /**
     * Pages are numbered from 1.
     */
    var pageNumber = 1

    var searchQuery = ""

    // Get notified when the fragment reaches the end of the page
    var paginationListener: PaginationListener? = null

    // Handles the events emitted by the view model
    override fun render(event: ViewEvent) {
        when(event) {
            is UnitEvent -> {
                val view = binding.root
                ViewUtils.hideKeyboard(view)
            }
            is StationState.Loading -> {
                binding.searchViewProgressBar.visibility = View.VISIBLE
            }
            is StationState.FetchFailure -> {
                binding.searchViewProgressBar.visibility = View.GONE
                paginationListener?.loading = false
            }
            is StationState.FetchSuccess -> {
                // The pagination listener's loading flag is cleared here and on a FetchFailure.
                paginationListener?.loading = false
                // The list holds every page fetched so far because the view model appends each
                // page to its items.
                adapter.submitList(event.stationList)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        binding.stationRv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@StationListFragment.adapter
            // This cast holds because a LinearLayoutManager was assigned on the line above.
            val manager = layoutManager as LinearLayoutManager
            val listener = PaginationListener()
            listener.threshold = PaginationThreshold
            listener.layoutManager = manager
            // The listener is kept in a field so render can reset its loading flag when a page
            // arrives.
            paginationListener = listener
            // setting up to be notified when fragment should load the next page
            listener.callback = StationLoadMoreCallback(this@StationListFragment)
            addOnScrollListener(listener)
        }
        adapter.listener = ItemClickAction(this, 1)

        // The search field is focused and the soft keyboard forced open so typing can begin at
        // once; a UnitEvent hides the keyboard again.
        binding.searchViewEt.requestFocus()

        val inputManager = binding.root.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)

        ViewUtils.setSafeClickListener(binding.dismissButton, DismissAction(binding, this))
        // Reacts to typing once the input has paused for a second
        DebounceHelper.onTextChanged(binding.searchViewEt, 1000L, SearchTextAction(2, this))
        binding.searchViewEt.setOnEditorActionListener(EditorActionListener(binding))
    }

    companion object {
        private const val PaginationThreshold = 5
    }
}
