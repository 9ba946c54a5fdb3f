/*
 * Builder for ImageSizeOptions. ImageSizeOptions.s creates it for operation 5, through the
 * constructor that forwards a default instance to Q0_2.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z1_2;

public final class ImageSizeOptionsBuilder extends Q0_2 implements z1_2 {
   // This constructor always fails.
   public ImageSizeOptionsBuilder() {
      super(null);
      throw null;
   }

   public ImageSizeOptionsBuilder(U0_2 defaultInstance) {
      super(defaultInstance);
   }
}
