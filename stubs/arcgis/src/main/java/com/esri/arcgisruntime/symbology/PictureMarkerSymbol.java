// Stand-in for ArcGIS Runtime's PictureMarkerSymbol: a point drawn as a picture.
package com.esri.arcgisruntime.symbology;

import android.graphics.drawable.BitmapDrawable;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.DoneFuture;

/**
 * Only createAsync builds one here. ArcGIS Runtime also has a public BitmapDrawable constructor.
 */
public final class PictureMarkerSymbol extends Symbol {
  private final BitmapDrawable image;

  private PictureMarkerSymbol(BitmapDrawable image) {
    this.image = image;
  }

  public static ListenableFuture<PictureMarkerSymbol> createAsync(BitmapDrawable image) {
    if (image == null) return DoneFuture.failed(new IllegalArgumentException("image is null"));
    return DoneFuture.of(new PictureMarkerSymbol(image));
  }
}
