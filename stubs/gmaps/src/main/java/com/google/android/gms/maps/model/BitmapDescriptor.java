// Stand-in for the Google Maps SDK for Android (a map renderer): keeps the map state and draws nothing.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** What a marker's icon is made from: a drawable resource id or a bitmap. */
public final class BitmapDescriptor {
    public final int resourceId;
    public final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }
}
