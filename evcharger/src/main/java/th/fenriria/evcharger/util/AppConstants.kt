/*
 * Collects the app's shared literals in one companion object: service and web URLs, HTTP status
 * codes, lookup keys, status words, activity request and result codes, tag strings, Firebase event
 * names and date patterns. Every member is a const val, so its value is copied into each caller at
 * compile time, and an edit reaches a caller only when that caller is recompiled. Several
 * constants hold the same text as others, so they compare equal wherever they are mixed.
 */
package th.fenriria.evcharger.util

/**
 * Members compile to static fields on AppConstants itself, so both Kotlin and Java read them as
 * AppConstants.NAME.
 */
class AppConstants {
    companion object {
        //base url
        const val SERVICE_BASE_URL = "https://charging.example/EVServices/"
        const val SERVICE_TEST_URL = "https://dev-host.example/WebAPI2TEST/"
        /**
         * BaseRetrofit falls back to this value whenever the evcharger.baseUrl system property is
         * unset.
         */
        const val SERVICE_PRODUCT_URL = "https://charging.example/EVServices/" //api product
        const val SERVICE_STAGING_PRODUCT_URL = "https://charging-dev.example/EVServices/"
        const val SERVICE_PRE_STAGING_URL = "https://charging.example/EVServices2/"
        // web redirect
        const val EV_URL = "https://charging.example/WebEV/request?token="
        const val EV_SMART_CHAGE = "https://charging.example/WebEV/request?menu=smart-charge&token="
        const val EV_COMPLAIN = "https://charging.example/WebEV/request?menu=complain&token="
        const val WEB_URL = "https://consent.example/deactivate-consent?token="
        const val WEB_ACCEPT = "https://consent.example/"
        /**
         * Standard HTTP status codes: 503 Service Unavailable, 200 OK and 401 Unauthorized.
         */
        const val SERVICE_MAINTAIN = 503
        const val SERVICE_SUCCES = 200
        const val TOKEN_EXPIRE = 401
        //BearerToken
        const val BEARER = "Bearer"
        //Authorization
        const val AUTHORIZATION = "Authorization"
        /**
         * Same text as AUTHORIZATION, so either name yields the same header name.
         */
        const val AUTHORIZATION_KEY = "Authorization"
        const val USER_TOKEN_KEY = "tokenservice"
        const val TOKEN_KEY = "token"
        const val SIGN_IN_TOKEN_KEY = "confirm"
        const val TIME_OUT_TOKEN = "timeouttoken"
        //    ARC_LAYER
        const val ARC_LICENSE =
            "runtimelite,1000,YOUR_CLIENT_ID,none,YOUR_LICENSE_KEY"
        //    CONSENT
        const val CONSENT_SERVICE = "https://consent.example/pdpa/"
        const val CONSENT = ""
        //Booking
        const val RESERVE_CHARGE_SUCCESS = "success"
        const val RESERVE_CHARGE_FAIL = "fail"
        const val RESERVE_ID = "RESERVE_ID"
        /**
         * ISO 4217 code for the Thai baht.
         */
        const val CURRENCY_CODE = "THB"
        const val TRANSACTION_ID = "TRANSACTION_ID"
        const val PAYMENT_TOKEN_VERSION = "10.0"
        const val CREDIT_CARD_PAYMENT_CHANNEL = "CC"
        //Map and Detail
        const val STATION_ID_KEY = "station_id"
        const val STATION_INFO_SUCCESS = "success"
        const val STATION_INFO_FAIL = "fail"
        const val STATION_DETAIL_KEY = "station_detail"
        const val MODE_KEY = "mode_key"
        const val STATION_STATUS_FULL = "card_status_full"
        const val STATION_STATUS_OPEN = "card_status_open"
        const val FULL_CONNECTOR = "FULL CONNECTOR"
        const val DISTANCE_SETTING = "distancesetting"

        // Connector detail
        const val CONNECTOR_TYPE_KEY = "connector_typeid_key"
        const val PRICE_KEY = "price"
        const val CHARGE_INFO_KEY = "CHARGE"
        const val RESERVE_INFO_KEY = "reserveinfo"
        const val RESERVE_START = "START"
        /**
         * Same text as RESERVE_START, so the two are interchangeable in a string comparison.
         */
        const val CHARGE_START = "START"
        const val STOP_CHARGE_KEY = "STOP"
        const val DURATION_KEY = "minute"
        const val KWH = "kWh"


        //Customer Status
        const val CUSTOMER_NONE_STATE = "none"
        const val CUSTOMER_RESERVED_STATE = "reserved"
        const val CUSTOMER_CHARGING_STATE = "charging"
        const val CUSTOMER_STOP_STATE = "stop"
        const val CUSTOMER_CANCEL_STATE = "cancel"
        //Customer Button
        const val CURRENT_SEARCH_KEY = "SEARCH"
        const val BOTTOM_SHEET_STATE_KEY = "BOTTOM_SHEET_STATE"
        /**
         * Same text as BOTTOM_SHEET_UNPLUG, and CUSTOMER_REJECT matches REJECT, so these pairs
         * compare equal.
         */
        const val CUSTOMER_UNPLUG = "unplug"
        const val CUSTOMER_REJECT = "reject"
        const val CUSTOMER_ONPAY = "onpay"
        const val REQUEST_ON_PAY = "requestbill"
        //Customer Cancel
        const val CANCEL = "cancel"
        /**
         * Like every other success and fail constant in this object, these are the bare words
         * success and fail, so a value alone cannot show which group produced it.
         */
        const val CHECK_TOKEN_FAIL = "fail"
        const val CHECK_TOKEN_SUCCESS = "success"
        //firebase event
        const val EVEN_SIGN_IN = "Sign_In"
        const val EVEN_MAP = "Event_Map"
        const val EVEN_RESERVATION = "Event_Reservation"
        const val EVEN_SEARCH = "Event_Search"
        const val EVEN_CHARING = "Event_Charging"
        const val EVEN_SIGN_UP = "Sign_Up"
        const val EVEN_FILTER = "Event_Filter"
        const val SEARCH_KEY = "SEARCH"
        const val STATION_NAME = "Station_Name"
        /**
         * Shares its name with the Int CHARGER_TYPE in AppConstantsKt; qualifying it as
         * AppConstants.CHARGER_TYPE selects this String.
         */
        const val CHARGER_TYPE = "Power"
        const val MASTER_CARD_TYPE = "master card"
        const val VISA_CARD_TYPE = "visa"
        const val INFO_CHARGE = "chargeinfo"


        //info configuration
        const val APP_CONFIG_KEY = "appconfig"
        const val APP_CONFIG_SUCCESS = "success"
        const val APP_CONFIG_FAIL = "fail"

        //User profile
        const val USER_PROFILE_KEY = "userprofile"
        const val USER_PROFILE_SUCCESS = "success"
        const val USER_PROFILE_FAIL = "fail"
        const val USER_PROFILE = "User_Profile"
        const val USER_PROFILE_IMAGE_NAME = "PROFILE_IMG.jpg"
        const val TYPE_PAYMENT = "typepayment"
        const val PAID_CHN = "paidChn"
        const val TYPE_CHARGE  = "TYPE_CHARGE"
        const val TYPE_CHARGE_S  = "TYPE_CHARGE_S"

        //sign out
        const val REQUEST_SIGNOUT = 10024
        //collapsing request
        const val REQUEST_COLLAPSE = 10021
        //image request
        const val REQUEST_PICK_IMAGE_GALLERY_CODE = 10022
        const val REQUEST_PICK_IMAGE_FROM_CAMERA_CODE = 10023
        //profile request
        const val REQUEST_LOGIN = 10020
        const val REQUEST_ADD_CAR_PROFILE = 10025
        const val REQUEST_EDIT_CAR_PROFILE = 10024
        //payment request
        const val REQUEST_BANK_PAYMENT = 10032
        const val REQUEST_PRICE_PAYMENT = 10027
        const val REQUEST_REDIRECT_WEB_VIEW = 10033
        //-----------------------------------------------------------//
        //profile credit card
        const val SELECT_CREDIT_CARD_KEY = "select_credit_card"
        const val DEFAULT_CREDIT_CARD_KEY = "default_credit_card"
        const val ADD_CREDIT_CARD = "add"
        const val LIST_PAYMENT = "listpayment"
        const val CONFIRM_CREDIT_CARD_KEY = "confirm_credit_card"
        /**
         * Three groups of four bullet characters separated by single spaces.
         */
        const val CREDIT_CARD_PATTERN = "•••• •••• ••••"
        //Confirm Credit card
        const val FEE_ID_KEY = "price id"
        const val FREE_ID = "free"
        const val PRICE_PAYMENT = "pricepayment"
        const val PAYMENT_TIME_KEY = "timepayment"
        const val STOP_TIME_KEY = "stop key"
        /**
         * Same text as PRICE_PAYMENT.
         */
        const val PAYMENT_PRICE_KEY = "pricepayment"
        const val CHARGER_TYPE_TH = "ความเร็วในการชาร์จ"
        const val QR_CODE = "qrcode"
        const val FORGET_PASSWORD_TOKEN_KEY = "changepassword"
        const val IS_FIRST_OPEN_APP_KEY = "first_open"
        //Payment
        const val  REQUEST_TYPE_PAYMENT = 10028
        const val REQUEST_ADD_CREDIT_CARD = 10029
        const val REQUEST_CONFIRM_CREDIT_CARD : Int = 10030
        const val REQUEST_SELECT_CREDIT_CARD : Int = 10031
        const val REQUEST_SEARCH_EV_STATION : Int = 10034
        const val REQUEST_FILTER : Int = 10035
        const val REQUEST_RFID_MANAGE : Int = 10036

        //Tag
        const val TAG_FILTER = "FILTER"
        const val TAG_BANK_PAYMENT = "BANK"
        const val TAG_CONFIRM_CREDIT_CARD = "confirm credit card"
        const val TAG_SELECT_CREDIT_CARD = "SELECT_CREDIT_CARD"
        const val TAG_ADD_CREDIT_CARD = "ADD_CREDIT_CARD"
        const val TAG_MAP = "MAP"
        const val TAG_MAP_DIRECTION="MAP_DIRECTION"
        const val TAG_NAVIGATION="NAVIGATION"
        const val TAG_ROUTE_DETAIL="ROUTE_DETAIL"
        const val TAG_REDIRECT = "REDIRECT"
        const val TAG_SEARCH_EV_STATION = "SEARCH_EV_STATION"
        const val TAG_USER_PROFILE = "USER_PROFILE"
        const val TAG_STATION_DETAIL = "STATION_DETAIL"
        const val TAG_RFID_MANAGE = "RFID_MANAGE"
        const val TAG_RFID = "RFID"

        /**
         * Differs from TAG_STATION_DETAIL only in letter case, which is enough for the two to
         * compare unequal.
         */
        const val STATION_DETAIL = "Station_Detail"

        //version Config
        const val VERSION_CONFIG_APP_KEY = "appversionconfig"
        const val VERSION_CONFIG_SUCCESS = "success"
        const val VERSION_CONFIG_FAIL = "fail"

        //map version
        const val BASE_MAP_KEY = "Base" +
                "map Layer"
        const val DYNAMIC_LAYER_KEY = "Dynamic Layer"
        const val VERSION_CONFIG_MAP_KEY = "mapversionconfig"

        //filter version
        const val VERSION_CONFIG_FILTER_KEY = "filterversionconfig"
        //booking cancel Payment
        const val BOTTOM_SHEET_UNPLUG = "unplug"


        /**
         * Uppercase, so it does not equal CANCEL, whose text is lowercase.
         */
        const val BOTTOM_SHEET_CANCEL = "CANCEL"
        //date
        const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
        /**
         * T and Z are quoted, so Z is matched as a literal letter instead of being parsed as a
         * zone, and the formatter's own time zone decides the instant.
         */
        const val DATE_FORMAT_API = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        /**
         * Day before month, with no time part.
         */
        const val DATE_FORMAT_DISPLAY = "dd/MM/yyyy"

        //Station detail
        const val REQUEST_STOP_CHARGE = 10006
        const val REQUEST_START_CHARGE = 10008
        const val REQUEST_RESERVE = 10007
        const val REQUEST_CLEAR_SEARCH = 10004
        const val REQUEST_START_CHARGE_QR = 10019
        const val REQUEST_START_CHARGE_COMPLETE = 10005
        const val REQUEST_SETTING_LANG = 10026

        const val SEARCH_STATION_VIA_ROUTE_BUFFER = 100.0

        //station detail result code
        const val RESULT_STATION_DETAIL = 11001
        const val RESULT_SIGNIN = 11002

        //verified
        const val VERIFED = "verified"
        const val EXPRIED = "expired"

        //Bottom sheet charge complete
        const val CHARGE_COMPLETE = "Charge_Complete"

        //Bottom sheet status token
        const val TOKEN_SUCCESS = "success"
        const val TOKEN_FAIL = "fail"

        //Reservate charge cancel
        const val FAIL = "fail"
        const val SUCCESS = "success"
        const val NONE = "none"
        const val FUll = "full"

        //check token
        const val TOKEN_EXPIRED = "token_expired"
        const val TOKEN_INVALID = "invalid"
        /**
         * Same text as SIGN_IN_NOT_VERIFY in AppConstantsKt.
         */
        const val TOKEN_NOT_VERIFY = "notverify"
        const val TOKEN_SIGN_IN_STATUS_KEY = "status"

        //Forget Password
        const val EMAIL_SUCCESS = "success"
        const val EMAIL_FAIL = "fail"
        const val NOT_SUPPORT = "notsupport"
        const val DUPLICATE = "duplicate"

        //Payment
        const val WAITING_PAYMENT = "waiting"
        const val INCOMPLETE = "incomplete"
        /**
         * Same text as NOT_FOUND on the next line.
         */
        const val EMAIL_NOT_FOUND = "notfound"
        const val NOT_FOUND = "notfound"
        const val EMAIL_KEY = "email"
        /**
         * Held as text, so the leading zeros survive and a match must compare strings; parsing
         * 0035 to Int would give 35.
         */
        const val NO_SECURE_CARD ="0035"
        const val TIMEOUT ="timeout"
        const val REJECT ="reject"
        const val NO_CARD ="9000"

        const val CHROME_PACKAGE = "com.android.chrome"

        const val MAINTAIN = "servicemaintainance"
        /**
         * Extra key that MaintainActivity reads for the message it shows; a sender must use this
         * exact text.
         */
        const val MAINTAIN_INTENT_KEY = "TEXT_MAINTAIN_SERVICE"
        const val NOT_FOUND_DATA = "not found data"
        const val UNDEFINE_ERROR = "Undefine Error"

        // MEA_GIS
        const val MEA_GIS_API_URL = "https://gis.example/mapstd/rest/services/"

        //Google place api
        const val GOOGLE_MAP_API_URL = "https://maps.googleapis.com/maps/api/"

        //count normal
        const val REQUEST_SEARCH : Int = 10003
        const val SEARCH_NEARBY_BEGIN : Int = 1
        const val SEARCH_NEARBY_END : Int = 10
        //build version
        const val BUILD_VERSION = "build version 19"

        //type filter
        const val ROUTE = "Route"
        const val BY_KEYWORD = "By_Keyword"
        const val IDENTIFY = "Identify"
        const val TYPE = "Type"
        const val NOT_VALID = "not valid"
        const val STATION = "Station"
        const val ORGANIZATION = "Organization"
        const val NO_RATING = "No rating"
        const val ACTIVITIES = "activity"
        const val OTHER = "Other"
        /**
         * Same text as OTHER.
         */
        const val OTHER_FIREBASE = "Other"
        const val OTHER_TH = "อื่นๆ"
        const val STATION_TH = "สถานี"
        const val REDIRECT_URL_KEY = "web redirect"
        //ACTION FIREBASE
        const val ACTION = "Action"
        const val FORGET = "Forget"

        /**
         * Standard algorithm name accepted by java.security.MessageDigest.getInstance.
         */
        const val SHA_256 = "SHA-256"

        const val VIEWPOINT_ROUTE_DETAIL_PADDING = 100.0

        //viewpoint map padding
        const val VIEWPOINT_PADDING = 100.0
    }
}
