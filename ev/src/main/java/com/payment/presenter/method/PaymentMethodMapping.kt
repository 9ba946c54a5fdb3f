package com.payment.presenter.method

import app.charging.model.PaymentMethodResponse
import app.charging.model.ServiceChargerResponse
import app.payment.PaymentExecutor
import app.payment.PaymentRepository
import app.payment.PaymentMethodModel

/**
 * Written from its caller (loadPaymentMethod): the lookup API's payment methods as the rows the
 * method screen shows. Each row carries the service charge's minimumCostWalletToStartCharge, the
 * balance the wallet row asks for before it is enabled.
 */
suspend fun PaymentExecutor.getPaymentMethods(): List<PaymentMethodModel> {
    val response = execute() as PaymentMethodResponse
    val serviceCharge = ((this as? PaymentRepository)?.lookupServiceApi?.fetchServiceCharges() as? ServiceChargerResponse)?.serviceCharge
    val minimumWalletCost = serviceCharge?.minimumCostWalletToStartCharge?.toDoubleOrNull()?.toInt()
    return response.paymentMethod.orEmpty().map {
        PaymentMethodModel(it.value, it.name, it.isActive() == true, it.filePath.orEmpty(), minimumWalletCost)
    }
}
