package tabs

/** The bottom navigation's selection listener under the name navigation/BottomNavItemSelectedListener.kt reads. */
typealias TabSelectedListener = common.NavItemSelectedListener
