/*
 * Converts between distance and bar progress in steps of five: progress 0 is 5, and 3 is 20.
 */
package th.fenriria.evcharger.setting

class SettingPresenter : SettingContact.Presenter {
    override fun calculateProgress(distance: Int): Int {
        return (distance / 5) - 1
    }

    override fun calculateDistance(progress: Int): Int {
        return (progress + 1) * 5
    }
}
