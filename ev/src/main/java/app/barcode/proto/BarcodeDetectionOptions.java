/*
 * Holds a detection options message with two text fields, four list fields, a nested options value
 * and a label, each read through a getter. One default instance is built and registered with
 * U0_2.o when the class loads. The s method dispatches on an operation code to read or record the
 * initialized byte, build field metadata, or return a fresh instance, a builder or the default
 * instance. getOptions never returns null because it falls back to i0_2.t().
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z1_2;

public final class BarcodeDetectionOptions extends U0_2 implements z1_2 {
   private static final BarcodeDetectionOptions DEFAULT_INSTANCE;
   private int bitField0;
   private String firstText = "";
   private String secondText = "";
   /**
    * codesB, codesC and codesD are each initialised from the field above, so all four lists start
    * as the same G1_2.q object.
    */
   private a1_2 codesA = G1_2.q;
   private a1_2 codesB = codesA;
   private a1_2 codesC = codesB;
   private a1_2 codesD = codesC;
   private i0_2 options;
   private String label = "";
   /**
    * Starts at 2. The case 1 branch of s replaces it with 0 for a null argument and 1 otherwise.
    */
   private byte memoizedIsInitialized = 2;

   public static BarcodeDetectionOptions getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final a1_2 getCodesC() {
      return this.codesC;
   }

   @Override
   public final Object s(int operation, U0_2 argument) {
      // The code is shifted by one, so s(1, x) reaches case 0 and s(5, x) builds a
      // BarcodeDetectionOptionsBuilder.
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
            // The class entries name the nested types k0_2, FormatInfo and g0_2 that the field
            // metadata refers to.
            Object[] fieldInfo = new Object[]{"", "", "", "", "", k0_2.class, "", FormatInfo.class, "", "", g0_2.class, ""};
            return new H1_2(DEFAULT_INSTANCE, "", fieldInfo);
         case 3:
            return new BarcodeDetectionOptions();
         case 4:
            return new BarcodeDetectionOptionsBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      DEFAULT_INSTANCE = new BarcodeDetectionOptions();
      U0_2.o(BarcodeDetectionOptions.class, DEFAULT_INSTANCE);
   }

   public final i0_2 getOptions() {
      i0_2 result = this.options;
      if (result == null) {
         result = i0_2.t();
      }

      return result;
   }

   public final a1_2 getCodesB() {
      return this.codesB;
   }

   public final String getFirstText() {
      return this.firstText;
   }

   public final String getSecondText() {
      return this.secondText;
   }

   public final a1_2 getCodesD() {
      return this.codesD;
   }

   public final a1_2 getCodesA() {
      return this.codesA;
   }
}
