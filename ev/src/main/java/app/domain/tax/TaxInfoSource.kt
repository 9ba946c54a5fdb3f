/*
 * Fetches the gateway's response, casts it to a tax-info response and copies its fields into a
 * tax-info model that is returned to use-case callers.
 */
package app.domain.tax

import app.ads.PaymentGateway
import app.response.TaxInfoResponse
import share.data.domain.tax.model.TaxInfoModel

internal class TaxInfoSource(private val service: PaymentGateway) : TaxInfoUseCase {

    override suspend fun execute(): TaxInfoModel {
        // A result of any other type throws ClassCastException here.
        val src = service.fetchPaymentHistory() as TaxInfoResponse
        // Null text fields become empty strings, and the three flags pass through as is, in the
        // constructor's argument order.
        return TaxInfoModel(
            src.userRefId.orEmpty(),
            src.userTaxId.orEmpty(),
            src.name.orEmpty(),
            src.buildingNumber.orEmpty(),
            src.buildingName.orEmpty(),
            src.floor.orEmpty(),
            src.moo.orEmpty(),
            src.soi.orEmpty(),
            src.roadName.orEmpty(),
            src.province.orEmpty(),
            src.district.orEmpty(),
            src.subDistrict.orEmpty(),
            src.postCode.orEmpty(),
            src.taxBranch.orEmpty(),
            src.plateNo.orEmpty(),
            src.isForeigner,
            src.isJuristic,
            src.isValidInfo
        )
    }
}
