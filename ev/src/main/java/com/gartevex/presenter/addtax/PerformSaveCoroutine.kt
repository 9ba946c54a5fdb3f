package com.gartevex.presenter.addtax

import android.content.Context
import request.SaveAddressRequest

/**
 * Coroutine for saving tax invoice data
 */
class PerformSaveCoroutine(
    private val viewModel: AddTaxInvoiceViewModel,
    private val context: Context
) {
    suspend operator fun invoke() {
        viewModel.sendEvent(AddTaxState.Dismiss.INSTANCE)

        val form = viewModel.form
        // Form names differ from request names: moo maps to village, soi to lane, roadName to
        // road, and taxBranch to taxIdBranch.
        val saveAddressRequest = SaveAddressRequest(
            buildingNo = form.buildingNumber,
            buildingName = form.buildingName,
            floor = form.floor,
            village = form.moo,
            lane = form.soi,
            road = form.roadName,
            district = form.district,
            company = form.company,
            postCode = form.postCode,
            province = form.province,
            subDistrict = form.subDistrict,
            taxId = form.taxId,
            taxIdBranch = form.taxBranch,
            plateNo = form.plateNo,
            isForeigner = form.foreigner,
            isJuristic = form.juristic
        )

        // If this throws, Saving and SaveSuccess are never sent.
        viewModel.navigator.saveAddress(saveAddressRequest, context)

        viewModel.sendEvent(AddTaxState.Saving.INSTANCE)
        viewModel.sendEvent(AddTaxState.SaveSuccess.INSTANCE)
    }
}
