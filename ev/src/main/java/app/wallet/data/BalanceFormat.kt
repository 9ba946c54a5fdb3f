package app.wallet.data

import java.text.DecimalFormat

/** The wallet balance as the screens show it, grouped with two decimals (1234.5 gives "1,234.50"), like the app's other amounts. */
internal fun Double.toFormat(): String = DecimalFormat("#,##0.00").format(this)
