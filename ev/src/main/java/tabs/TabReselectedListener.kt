package tabs

/** The bottom navigation's reselection listener under the name navigation/BottomNavItemSelectedListener.kt reads. */
typealias TabReselectedListener = app.common.SavedStateHolder
