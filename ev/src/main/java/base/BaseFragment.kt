package base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.common.BaseViewModel
import app.ui.common.EventObserver
import app.ui.common.ViewEvent

/**
 * Base of the screens that have a view model: once the view exists, each event the view model
 * publishes is handed to the screen's handler. The screens give their handler one of the names
 * below; every name receives every event and does nothing unless overridden.
 */
abstract class BaseFragment<VM : BaseViewModel, E>(contentLayoutId: Int) : Fragment(contentLayoutId) {

    open val viewModel: VM?
        get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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
}
