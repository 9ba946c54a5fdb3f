/*
 * Saves the add-tax form as a suspend lambda. It emits Dismiss, maps the view model's form into a
 * SaveAddressRequest, hands that request and the context to the navigator, and then emits Saving
 * and SaveSuccess.
 */
package com.gartevex.presenter.addtax

import android.content.Context
import paymentrequest.SaveAddressRequest
import kotlin.coroutines.Continuation

/**
 * Coroutine for saving tax invoice data
 */
class PerformSaveCoroutine(
    private val viewModel: AddTaxInvoiceViewModel,
    private val context: Context
) : suspend () -> Unit {
    /** The form the save button (payment.summary.SwitchAction, Java) creates, with the completion it passes. */
    constructor(viewModel: AddTaxInvoiceViewModel, context: Context, completion: Continuation<*>?) : this(viewModel, context)

    override suspend fun invoke() {
        viewModel.sendEvent(AddTaxState.Dismiss.INSTANCE)

        val form = viewModel.form
        // Field names change here: moo becomes village, soi becomes lane, roadName becomes road,
        // buildingNumber becomes buildingNo, and taxBranch becomes taxIdBranch.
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
            isForeigner = form.isForeigner,
            isJuristic = form.isJuristic
        )

        viewModel.navigator.saveTax(saveAddressRequest, context)

        // If saveTax throws, neither Saving nor SaveSuccess is sent.
        viewModel.sendEvent(AddTaxState.Saving.INSTANCE)
        viewModel.sendEvent(AddTaxState.SaveSuccess.INSTANCE)
    }
}
