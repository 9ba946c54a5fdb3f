/*
 * Top-up screen: binds the layout, feeds the amount grid, and starts two loads, the wallet and the
 * top-up options, through launchSafely, each with its own error continuation. render turns the
 * view model's events into the amount field's enabled state, the grid's contents and selection, a
 * return on success, or a retry toast on failure. A "payment_method" fragment result is handed to
 * TopUpPaymentResultListener.
 */
package com.wallet.presenter.topup

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import app.common.ViewUtils
import app.databinding.FragmentTopUpBinding
import app.topup.TopUpAmountLambda
import app.topup.TopUpBackPressLambda
import app.topup.TopUpGetTopUpErrorContinuation
import app.topup.TopUpMultiLambda
import app.topup.TopUpMyWalletErrorContinuation
import app.topup.TopUpPaymentResultListener
import app.topup.ui.TopUpGridAdapter
import app.ui.common.ViewEvent
import base.BaseFragment
import com.fenriria.ev.R
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Wallet top-up: pick or type an amount, then a payment method (PaymentMethodDialogFragment);
 * its "payment_method" result starts the top-up.
 */
class TopUpFragment : BaseFragment<TopUpViewModel, ViewEvent>(R.layout.fragment_top_up), AndroidScopeComponent {

    // TopUpViewModel is defined in the TopUpFragment scope (app.inject.AppModuleDefinition).
    override val scope by fragmentScope()

    @JvmField
    val viewModelDelegate = viewModel<TopUpViewModel>()

    /**
     * Created once per fragment and attached to each new RecyclerView, so the adapter outlives
     * individual views.
     */
    private val gridAdapter = TopUpGridAdapter()
    /**
     * Set in onViewCreated and cleared in onDestroyView, so no views are held past their lifetime.
     * render ignores events while it is null.
     */
    private var binding: FragmentTopUpBinding? = null

    override val viewModel: TopUpViewModel
        get() = viewModelDelegate.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentTopUpBinding.bind(view)
        this.binding = binding
        binding.recyclerView.adapter = gridAdapter
        gridAdapter.amountListener = TopUpAmountLambda(binding, this)
        // Stays disabled until a SetTopUpEnabled event turns it on.
        binding.amountText.isEnabled = false
        binding.header.setCloseButtonListener { TopUpBackPressLambda(this).invoke() }
        ViewUtils.setOnClickAction(binding.amountText, TopUpMultiLambda(0, binding, this))
        setFragmentResultListener("payment_method") { key, bundle -> TopUpPaymentResultListener(this).invoke(key, bundle) }
        viewModel.launchSafely(block { viewModel.handleGetMyWallet() }, TopUpMyWalletErrorContinuation(2, null))
        viewModel.launchSafely(block { viewModel.handleGetTopUp() }, TopUpGetTopUpErrorContinuation(2, null))
    }

    /** A suspend block in the Function1 form BaseViewModel.launchSafely takes. */
    @Suppress("UNCHECKED_CAST")
    private fun block(body: suspend () -> Unit): (Any?) -> Any? = body as (Any?) -> Any?

    override fun render(event: ViewEvent) {
        val binding = binding ?: return
        when (event) {
            is TopUpEvent.SetTopUpEnabled -> binding.amountText.isEnabled = event.isEnabled
            is TopUpEvent.GetTopUpListSuccess -> {
                // The list is replaced, not merged, so a repeated GetTopUpListSuccess shows only
                // the newest options, and minimumAmount becomes the preselected amount.
                gridAdapter.topUpList.clear()
                gridAdapter.topUpList.addAll(event.topUpList)
                gridAdapter.selectedAmount = event.minimumAmount
                // Every cell is redrawn because both the list and the selection changed.
                gridAdapter.notifyDataSetChanged()
            }
            is TopUpEvent.TopUpSuccess -> findNavController().popBackStack()
            is TopUpEvent.TopUpFail -> Toast.makeText(requireContext(), R.string.error_try_again, Toast.LENGTH_SHORT).show()
            else -> Unit
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
