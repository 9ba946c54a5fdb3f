package sessiondata

import model.TermPage
import sessionmodel.TermsItem
import usecase.TermUseCase

/**
 * Written from its implementation RegionalBillingMapper: the terms the user accepted, in the app language. It is
 * the TermUseCase the terms and policy screen (TermViewModel) asks for: one page per term, its name and its text.
 */
interface RegionalBillingSource : TermUseCase {
    suspend fun load(): List<TermsItem>

    override suspend fun getTermPages(): List<TermPage> = load().map { TermPage(it.dispalyName, it.detail) }
}
