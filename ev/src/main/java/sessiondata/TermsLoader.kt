package sessiondata

import model.TermPage
import network.api.ConsentApi
import usecase.TermUseCase
import java.util.Locale

/** The terms the user accepted (profile/users/consents), one page each, in the device language (Thai or English). */
class TermsLoader(private val api: ConsentApi) : TermUseCase {
    override suspend fun getTermPages(): List<TermPage> {
        val thai = Locale.getDefault().language == "th"
        return api.getUserConsents().data.orEmpty().map {
            if (thai) TermPage(it.displayNameTH.orEmpty(), it.detailTH.orEmpty())
            else TermPage(it.displayNameEN.orEmpty(), it.detailEN.orEmpty())
        }
    }
}
