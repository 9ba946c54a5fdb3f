/*
 * Message holding a single thresholds list, with ThresholdOptions named in its field metadata. It
 * has no initialized byte, so s(1, x) returns 1 and s(2, x) returns null. The default instance is
 * registered when the class loads, and s(5, x) returns a ScanConfigBuilder.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z1_2;

public final class ScanConfig extends U0_2 implements z1_2 {
   private static final ScanConfig DEFAULT_INSTANCE;
   /**
    * Starts as the G1_2.q object, the same start value the list fields of the other messages use.
    */
   private a1_2 thresholds = G1_2.q;

   @Override
   public final Object s(int operation, U0_2 argument) {
      switch (operation - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            Object[] fieldInfo = new Object[]{"", ThresholdOptions.class};
            return new H1_2(DEFAULT_INSTANCE, "", fieldInfo);
         case 3:
            return new ScanConfig();
         case 4:
            return new ScanConfigBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      DEFAULT_INSTANCE = new ScanConfig();
      U0_2.o(ScanConfig.class, DEFAULT_INSTANCE);
   }
}
