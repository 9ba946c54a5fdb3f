/*
 * Message with an integer threshold and an extras field that starts as y0_2.o. It stores no
 * initialized byte, so s(1, x) returns 1 and s(2, x) returns null. s(5, x) creates a
 * ThresholdOptionsBuilder2 seeded with the default instance, which is built and registered when
 * the class loads.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z1_2;

public final class ThresholdOptions extends U0_2 implements z1_2 {
   private static final ThresholdOptions DEFAULT_INSTANCE;
   private int bitField0;
   private int threshold;
   private y0_2 extras = y0_2.o;

   @Override
   public final Object s(int operation, U0_2 argument) {
      switch (operation - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            Object[] fieldInfo = new Object[]{"", "", ""};
            return new H1_2(DEFAULT_INSTANCE, "", fieldInfo);
         case 3:
            return new ThresholdOptions();
         case 4:
            return new ThresholdOptionsBuilder2(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      DEFAULT_INSTANCE = new ThresholdOptions();
      U0_2.o(ThresholdOptions.class, DEFAULT_INSTANCE);
   }
}
