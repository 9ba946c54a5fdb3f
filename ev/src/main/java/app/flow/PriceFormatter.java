package app.flow;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

/** Formatting and unit helpers: dp to pixels and map marker icons. */
public final class PriceFormatter {
    private PriceFormatter() {
    }

    /** dp converted to pixels with the context's display density, rounded. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static BitmapDescriptor bitmapDescriptor(Bitmap bitmap) {
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    public static BitmapDescriptor bitmapDescriptorRes(int resId) {
        return BitmapDescriptorFactory.fromResource(resId);
    }
}
