package base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.common.BaseViewModel
import app.ui.common.EventObserver
import app.ui.common.ViewEvent
import loading.LoadingDialog

/**
 * Base of the screens that have a view model: once the view is set up, each event the view model
 * publishes is handed to the screen's handler. The screens give their handler one of the names
 * below; every name receives every event and does nothing unless overridden.
 */
abstract class BaseFragment<VM : BaseViewModel, E>(contentLayoutId: Int) : AddressFragmentRef(contentLayoutId) {

    open val viewModel: VM?
        get() = null

    // After the screen's own onViewCreated, so that what its setup prepares (Places, for the explore screen's view
    // model) is in place when the view model is first resolved here.
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        viewModel?.events?.observe(viewLifecycleOwner, EventObserver<ViewEvent> { event ->
            handleEvent(event)
            render(event)
            handleEffect(event)
            renderState(event)
            renderEvent(event)
            handleAction(event)
            handleViewEvent(event)
            onEvent(event)
        })
    }

    open fun handleEvent(event: ViewEvent) {}
    open fun render(event: ViewEvent) {}
    open fun handleEffect(event: ViewEvent) {}
    open fun renderState(event: ViewEvent) {}
    open fun renderEvent(event: ViewEvent) {}
    open fun handleAction(event: ViewEvent) {}
    open fun handleViewEvent(event: ViewEvent) {}
    open fun onEvent(event: ViewEvent) {}

    /** The views' setup hook PDFFragment, ProfileFragment and LanguageFragment call from onViewCreated; nothing unless overridden. */
    open fun setupViews() {}

    /**
     * Called by ReceiptFragment, FeedbackFragment, DeactivateAccountFragment, NotificationSettingFragment and
     * WalletFragment after super.onViewCreated; the view model's events are observed here once the view is set up.
     */
    open fun observeViewModel() {}

    /**
     * Set by AddTaxInvoiceFragment in onCreate: its first view is kept and given back by later onCreateView calls, so
     * the one-time setup it guards with [isFragmentInit] stays wired to the view on screen.
     */
    @JvmField
    var retainView = false

    /** Set by a screen once its one-time view setup has run (see [retainView]). */
    @JvmField
    var isFragmentInit = false

    private var retainedView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        retainedView?.let { kept ->
            (kept.parent as? ViewGroup)?.removeView(kept)
            return kept
        }
        return super.onCreateView(inflater, container, savedInstanceState).also { if (retainView) retainedView = it }
    }

    private var loadingDialog: Dialog? = null

    /**
     * The blocking progress dialog the screens show on their ShowLoading event (ReserveFragment, EditMyCarFragment,
     * ProfileEditFragment, PaymentSummaryFragment, SummaryWalletFragment, ReserveServiceFragment) until [hideLoading].
     */
    fun showLoading() {
        hideLoading()
        loadingDialog = LoadingDialog(requireContext()).also {
            it.setCancelable(false)
            it.show()
        }
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun onDestroyView() {
        hideLoading()
        super.onDestroyView()
    }
}
