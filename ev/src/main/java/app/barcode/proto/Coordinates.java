/*
 * Message with two double values, x and y, read through getters, plus a default instance
 * registered at class load. Its s method follows the same operation table as the other messages:
 * s(1, x) returns the initialized byte, which starts at 2. s(2, x) sets that byte to 0 for a null
 * argument or to 1 otherwise, and s(5, x) returns a CoordinatesBuilder.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z1_2;

public final class Coordinates extends U0_2 implements z1_2 {
   private static final Coordinates DEFAULT_INSTANCE;
   private int bitField0;
   /**
    * Both coordinates stay 0.0 until a value is stored.
    */
   private double x;
   private double y;
   private byte memoizedIsInitialized = 2;

   public static Coordinates getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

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
            return new Coordinates();
         case 4:
            return new CoordinatesBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   public final double getX() {
      return this.x;
   }

   public final double getY() {
      return this.y;
   }

   static {
      DEFAULT_INSTANCE = new Coordinates();
      U0_2.o(Coordinates.class, DEFAULT_INSTANCE);
   }
}
