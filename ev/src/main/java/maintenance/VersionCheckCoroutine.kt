/*
 * Fetches version info and either shows content or sends an update-required event, depending on
 * whether the running version meets the app's minimum.
 */
package maintenance

class VersionCheckCoroutine(
    private val owner: MaintenanceViewModel,
) {
    suspend fun checkAppVersionAndMaintenance() {
        val versionResponse = owner.versionRepository.fetchVersion()
        val app = versionResponse.detail?.app
        // A missing or non-numeric minVersion becomes null, so for example "abc" falls through to
        // showing content.
        val minVersion = app?.minVersion?.toIntOrNull()
        if (minVersion == null || owner.currentVersion >= minVersion) {
            owner.showContent(versionResponse)
        } else if (app?.forceUpdate == true) {
            owner.sendEvent(FeedbackViewModel.UpdateRequired(versionResponse))
        } else {
            owner.sendEvent(FeedbackViewModel.UpdateRequired(versionResponse))
        }
    }
}
