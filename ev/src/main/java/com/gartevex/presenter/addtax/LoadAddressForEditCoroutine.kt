/*
 * Prepares the add-tax form for editing. After a Dismiss event it fetches addresses if none are
 * cached, copies the given tax info into the view model's shared form, and then emits Saving and
 * ShowData with that form.
 */
package com.gartevex.presenter.addtax

import share.data.domain.tax.model.TaxInfoModel

/**
 * Coroutine for loading address data for editing
 */
class LoadAddressForEditCoroutine(
    private val viewModel: AddTaxInvoiceViewModel,
    private val taxInfo: TaxInfoModel
) {
    suspend operator fun invoke() {
        viewModel.sendEvent(AddTaxState.Dismiss.INSTANCE)

        // Load addresses if needed
        if (viewModel.addresses.isEmpty()) {
            viewModel.addresses = viewModel.repository.getAddresses()
        }

        // Populate form with existing data
        viewModel.form.apply {
            buildingNumber = taxInfo.buildingNumber
            buildingName = taxInfo.buildingName
            floor = taxInfo.floor
            moo = taxInfo.moo
            soi = taxInfo.soi
            roadName = taxInfo.roadName
            company = taxInfo.name
            district = taxInfo.district
            subDistrict = taxInfo.subDistrict
            province = taxInfo.province
            postCode = taxInfo.postCode
            taxId = taxInfo.userTaxId
            // A null branch or plate number becomes an empty string, and the company field takes
            // the tax info's name.
            taxBranch = taxInfo.taxBranch ?: ""
            plateNo = taxInfo.plateNo ?: ""
            isForeigner = taxInfo.isForeigner
            isJuristic = taxInfo.isJuristic
        }

        viewModel.sendEvent(AddTaxState.Saving.INSTANCE)
        viewModel.sendEvent(AddTaxState.ShowData(viewModel.form))
    }
}
