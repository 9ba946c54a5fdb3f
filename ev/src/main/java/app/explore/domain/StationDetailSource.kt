package app.explore.domain

import android.os.Bundle

/**
 * The station a search or saved-station result bundle names: its id, or null when it names none.
 */
interface StationDetailSource {
    suspend fun search(bundle: Bundle): String?
}
