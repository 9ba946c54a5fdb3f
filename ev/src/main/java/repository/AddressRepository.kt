package repository

import region.model.ProvinceModel

/** Written from its callers (AddTaxInvoiceViewModel and its load coroutines): the provinces, with their districts and sub-districts, the address selectors offer. */
interface AddressRepository {
    suspend fun getAddresses(): List<ProvinceModel>
}
