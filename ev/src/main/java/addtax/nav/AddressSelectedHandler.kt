/*
 * Applies an address choice delivered in a Bundle to the add-tax-invoice form held by the
 * fragment's view model, then republishes the form and revalidates it. Choosing a higher address
 * level clears the levels below it, so the form does not keep a district or sub-district from an
 * earlier choice.
 */
package addtax.nav

import android.os.Bundle
import com.gartevex.domain.model.AddressType
import com.gartevex.domain.model.AddressSelectorModel
import com.gartevex.presenter.addtax.AddTaxInvoiceFragment
import com.gartevex.presenter.addtax.AddTaxInvoiceViewModel
import base.BaseFragment
import com.gartevex.presenter.addtax.AddTaxState

class AddressSelectedHandler(private val fragment: AddTaxInvoiceFragment) : (String, Bundle) -> Unit {
    override fun invoke(key: String, bundle: Bundle) {
        val addressType = bundle.get("type") as AddressType
        val title = bundle.get("title") as String
        val viewModel = (fragment as BaseFragment<AddTaxInvoiceViewModel, *>).viewModel!!

        // apply changes the existing form object and returns that same instance, so updatedForm is
        // the form the view model already holds.
        val updatedForm = viewModel.form.apply {
            when (addressType) {
                AddressType.Province -> {
                    subDistrict = ""
                    district = ""
                    province = title
                }

                AddressType.Distance -> {
                    subDistrict = ""
                    district = title
                }

                AddressType.Sub_Distance -> {
                    subDistrict = title
                    // The post code comes from the first state entry whose title matches the
                    // chosen one; with no match it becomes an empty string.
                    postCode = (viewModel.state as List<AddressSelectorModel>).find { it.title == title }?.postCode.orEmpty()
                }

                else -> Unit
            }
        }

        viewModel.sendEvent(AddTaxState.ShowData(updatedForm))
        viewModel.validateForm()
    }
}
