/*
 * Top-level Int and String constants; the JvmName makes Java read them as
 * AppConstantsKt.STATION_TYPE rather than through the default AppConstantsKtKt facade class.
 */
@file:JvmName("AppConstantsKt")

package th.fenriria.evcharger.util

const val STATION_TYPE: Int = 10001

const val CHARGER_TYPE = 10002

const val OTHER_TYPE = 10003

const val TH = "th"

const val EN = "en"

const val LANGUAGE = "language"

const val ALL = "All"

const val TITLE = 10004

const val LAYER = "layer"

const val FILTER = "filter"

const val SIGN_IN_FAIL = "fail"

const val SIGN_IN_NOT_VERIFY = "notverify"

const val SIGN_IN_SUCCESS = "success"
