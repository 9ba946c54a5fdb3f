/*
 * Shows the wallet's point balance. When the view is created, the fragment wires the header's
 * close button to pop the back stack and launches the view model's point load. It then renders
 * events into a progress bar and a point text. The block passed second to launchSafely sends
 * MyPointLoaded, which hides the progress bar. GetMyPointSuccess casts its wallet to WalletModel
 * and shows its point.
 */
package com.wallet.presenter.point

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import app.ui.common.ViewEvent
import app.wallet.data.WalletModel
import base.BaseFragment
import com.component.view.HeaderView
import com.fenriria.ev.R
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The wallet's points (MyPointViewModel is defined in the MyPointFragment scope). */
class MyPointFragment : BaseFragment<MyPointViewModel, ViewEvent>(R.layout.fragment_my_point), AndroidScopeComponent {

    /**
     * fragmentScope supplies the Koin scope from which the viewModel delegate resolves
     * MyPointViewModel.
     */
    override val scope by fragmentScope()

    private val viewModelDelegate = viewModel<MyPointViewModel>()

    override val viewModel: MyPointViewModel
        get() = viewModelDelegate.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call lets a layout without a header skip the close listener instead of
        // crashing.
        view.findViewById<HeaderView>(R.id.header)?.setCloseButtonListener { findNavController().popBackStack() }
        // A parameterless suspend lambda compiles to a Function1 taking its continuation, so this
        // cast matches the Function1 form launchSafely takes.
        @Suppress("UNCHECKED_CAST")
        val block = (suspend { viewModel.handleGetMyPoint() }) as (Any?) -> Any?
        viewModel.launchSafely(block) { _: Any?, _: Any? -> viewModel.sendEvent(MyPointEvent.MyPointLoaded) }
    }

    override fun render(event: ViewEvent) {
        // Events that arrive after the view is destroyed are dropped here.
        val view = view ?: return
        when (event) {
            is MyPointEvent.MyPointLoading -> view.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
            is MyPointEvent.MyPointLoaded -> view.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
            is MyPointEvent.GetMyPointSuccess ->
                view.findViewById<TextView>(R.id.pointText)?.text = (event.wallet as WalletModel).point.toString()
            else -> Unit
        }
    }
}
