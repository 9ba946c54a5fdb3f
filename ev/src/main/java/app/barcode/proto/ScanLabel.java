/*
 * Message with text and source strings and an initialized byte that starts at 2. s(1, x) reads
 * that byte, and s(2, x) overwrites it with 0 for a null argument and 1 otherwise. s(3, x) returns
 * field metadata, s(4, x) a new empty ScanLabel and s(5, x) a ScanLabelBuilder. The one default
 * instance, built and registered at class load, is what getDefaultInstance returns and what the
 * builder starts from.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z1_2;

public final class ScanLabel extends U0_2 implements z1_2 {
   private static final ScanLabel DEFAULT_INSTANCE;
   private int bitField0;
   private byte memoizedIsInitialized = 2;
   private String text = "";
   private String source = "";

   @Override
   public final Object s(int operation, U0_2 argument) {
      switch (operation - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
         default:
            if (argument == null) {
               this.memoizedIsInitialized = 0;
            } else {
               this.memoizedIsInitialized = 1;
            }

            return null;
         case 2:
            Object[] fieldInfo = new Object[]{"", "", ""};
            return new H1_2(DEFAULT_INSTANCE, "", fieldInfo);
         case 3:
            return new ScanLabel();
         case 4:
            return new ScanLabelBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   public static ScanLabel getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final String getText() {
      return this.text;
   }

   public final String getSource() {
      return this.source;
   }

   static {
      DEFAULT_INSTANCE = new ScanLabel();
      U0_2.o(ScanLabel.class, DEFAULT_INSTANCE);
   }
}
