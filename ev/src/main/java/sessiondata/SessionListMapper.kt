/*
 * Loads a charger's sessions, maps them to SessionItem values and labels the first item of each
 * calendar day. It then hands the list to the session view and returns it. Day grouping continues
 * from the last session the view already holds, so an appended page only labels a day that
 * changes.
 */
package sessiondata

import app.ads.ChargerGateway
import language.LanguageRepository
import sessioncache.SessionView
import sessionmodel.SessionItem
import timeformat.TimeFormatter
import java.util.Date
import java.util.Locale

class SessionListMapper(
    private val vehicleGateway: ChargerGateway,
    private val sessionstate: SessionView,
    private val languageRepository: LanguageRepository,
) : SessionListSource {
    override suspend fun load(id: Int): List<SessionItem> {
        val response = vehicleGateway.fetchChargerById(id)
        val result = response.sessions?.map {
            // Null dates fall back to the current time; isSpecial is true only for a total of
            // exactly 0.0, and a null sessionCost gives false. sessionTime uses the device default
            // locale, while day labels use the repository locale.
            SessionItem(
                sessionId = it.sessionId.orEmpty(),
                locationId = it.locationId.orEmpty(),
                invoiceNo = it.invoiceNo.orEmpty(),
                transactionNo = it.transactionNo.orEmpty(),
                locationName = it.locationName.orEmpty(),
                evseId = it.evseId.orEmpty(),
                evseName = it.evseName.orEmpty(),
                sessionCost = it.sessionCost,
                displayStatus = it.displayStatus.orEmpty(),
                status = it.status.orEmpty(),
                createdAt = it.createdAt ?: Date(),
                updatedAt = it.updatedAt ?: Date(),
                isSpecial = it.sessionCost?.total == 0.toDouble(),
                sessionTime = TimeFormatter.format(
                    "HH:mm",
                    it.createdAt ?: Date(),
                    Locale.getDefault(),
                ),
            )
        }.orEmpty()
        var lastDate = sessionstate.currentSessions().lastOrNull()
        val locale = languageRepository.locale()
        // Label the first session of each day
        for (item in result) {
            // Example: sessions at 09:00 and 18:00 on one day, then 08:00 the next day, label the
            // first and third; if the view's last session shares the first one's day, only the
            // third is labelled.
            if (lastDate == null || !TimeFormatter.isSameDay(lastDate.createdAt, item.createdAt)) {
                item.dayLabel = TimeFormatter.format("EEE, d MMM", item.createdAt, locale)
            }
            lastDate = item
        }
        // dayLabel is set in place on the items, so labelling must finish before the list is
        // handed to the view.
        sessionstate.showSessions(result)
        return result
    }
}
