/*
 * Contract between the settings screen, which highlights a language, and its distance-to-progress
 * converter.
 */
package th.fenriria.evcharger.setting

interface SettingContact {
    interface View {
        fun setViewEN()
        fun setViewTH()
    }

    interface Presenter {
        fun calculateProgress(distance: Int): Int
        fun calculateDistance(progress: Int): Int
    }
}
