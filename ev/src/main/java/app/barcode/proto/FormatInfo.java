/*
 * Message with name, description and value strings and an integer kind, which getMode turns into a
 * mode number. Unlike most messages here, it keeps no initialized byte: s(1, x) always returns 1,
 * and s(2, x) returns null without storing anything. FormatKindVerifier is supplied in the field
 * metadata as a value check.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z1_2;

public final class FormatInfo extends U0_2 implements z1_2 {
   private static final FormatInfo DEFAULT_INSTANCE;
   private int bitField0;
   private String name = "";
   private int kind;
   private String description = "";
   private String value = "";

   public static FormatInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object s(int operation, U0_2 argument) {
      switch (operation - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            Object[] fieldInfo = new Object[]{"", "", FormatKindVerifier.INSTANCE, "", "", ""};
            return new H1_2(DEFAULT_INSTANCE, "", fieldInfo);
         case 3:
            return new FormatInfo();
         case 4:
            return new FormatInfoBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   public final String getName() {
      return this.name;
   }

   public final String getValue() {
      return this.value;
   }

   public final String getDescription() {
      return this.description;
   }

   /**
    * Maps kind 0, 1 and 2 to 1, 2 and 3, so kind 2 gives 3. Kind 7 or a negative kind gives 1, so
    * the result always lies in 1 to 3.
    */
   public final int getMode() {
      int mode;
      switch (this.kind) {
         case 0:
            mode = 1;
            break;
         case 1:
            mode = 2;
            break;
         case 2:
            mode = 3;
            break;
         default:
            mode = 0;
      }

      // Unknown kinds fall back to the first mode.
      if (mode == 0) {
         return 1;
      }

      return mode;
   }

   static {
      DEFAULT_INSTANCE = new FormatInfo();
      U0_2.o(FormatInfo.class, DEFAULT_INSTANCE);
   }
}
