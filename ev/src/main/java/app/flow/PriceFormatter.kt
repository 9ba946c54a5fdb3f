package app.flow

import android.content.Context
import android.graphics.Bitmap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.text.DecimalFormat

/** Formatting and unit helpers: prices, ratings, distances, dp to pixels and map marker icons. */
object PriceFormatter {
    /** dp converted to pixels with the context's display density, rounded. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = Math.round(dp * context.resources.displayMetrics.density)

    @JvmStatic
    fun dpToPixels(context: Context, dp: Int): Int = dpToPx(context, dp)

    @JvmStatic
    fun bitmapDescriptor(bitmap: Bitmap): BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)

    @JvmStatic
    fun bitmapDescriptorRes(resId: Int): BitmapDescriptor = BitmapDescriptorFactory.fromResource(resId)

    @JvmStatic
    fun bitmapDescriptorOf(resId: Int): BitmapDescriptor = bitmapDescriptorRes(resId)

    /** Two decimals with thousands separators: 1250.5 gives "1,250.50". */
    @JvmStatic
    fun format(value: Double): String = DecimalFormat("#,##0.00").format(value)

    /** [costVat] when given, else [amount], as [format] shows it. */
    @JvmStatic
    @JvmOverloads
    fun formatPrice(amount: Double = 0.0, costVat: Double = amount): String = format(costVat)

    @JvmStatic
    fun formatAmount(amount: Double): String = format(amount)

    /** Four decimals kept even when zero: 7 gives "7.0000". */
    @JvmStatic
    fun formatFourDecimalPriceKeepZero(value: Double): String = DecimalFormat("#,##0.0000").format(value)

    /** One decimal: 4.0 gives "4.0", 3.66 gives "3.7". */
    @JvmStatic
    fun formatRating(rating: Double): String = DecimalFormat("0.0").format(rating)

    /** Kilometres with at most two decimals: 12.0 gives "12", 3.456 gives "3.46". */
    @JvmStatic
    fun formatDistance(distance: Double): String = DecimalFormat("#,##0.##").format(distance)
}
