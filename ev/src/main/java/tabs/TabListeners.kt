package tabs

/** The bottom navigation's selection listeners under the names navigation/BottomNavItemSelectedListener.kt reads. */
typealias TabSelectedListener = common.NavItemSelectedListener
typealias TabReselectedListener = app.common.SavedStateHolder
