/*
 * Fetches addresses from the repository only when the view model holds none, so repeat calls reuse
 * the cached list and send no events.
 */
package com.gartevex.presenter.addtax

/**
 * Coroutine for loading saved address data
 */
class LoadAddressCoroutine(private val viewModel: AddTaxInvoiceViewModel) {
    suspend operator fun invoke() {
        if (viewModel.addresses.isEmpty()) {
            viewModel.sendEvent(AddTaxState.Dismiss.INSTANCE)
            viewModel.addresses = viewModel.repository.getAddresses()
            viewModel.sendEvent(AddTaxState.Saving.INSTANCE)
        }
    }
}
