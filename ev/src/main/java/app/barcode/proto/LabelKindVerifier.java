/*
 * Accepts exactly the values 0, 1 and 2 and rejects all others; BarcodeScanResponse passes its
 * INSTANCE in the field metadata.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.X0_2;

public final class LabelKindVerifier implements X0_2 {
   public static final LabelKindVerifier INSTANCE = new LabelKindVerifier();

   @Override
   public final boolean zza(int value) {
      boolean valid;
      switch (value) {
         case 0:
         case 1:
         case 2:
            valid = true;
            break;
         default:
            valid = false;
      }

      return valid;
   }
}
