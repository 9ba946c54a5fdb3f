/*
 * Message with an integer width and height, created through newBuilder and filled through the
 * static setters. Each setter writes its value into the given message in place and sets its own
 * bit in bitField0, so presence is tracked apart from the value. The s operations match the other
 * messages, with s(5, x) returning an ImageSizeOptionsBuilder.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z1_2;

public final class ImageSizeOptions extends U0_2 implements z1_2 {
   private static final ImageSizeOptions DEFAULT_INSTANCE;
   private int bitField0;
   private int width;
   private int height;
   private byte memoizedIsInitialized = 2;

   public static ImageSizeOptionsBuilder newBuilder() {
      // Casts the result of f() on the default instance, so that call has to yield an
      // ImageSizeOptionsBuilder or a ClassCastException follows.
      return (ImageSizeOptionsBuilder) DEFAULT_INSTANCE.f();
   }

   public static void setWidth(ImageSizeOptions message, int width) {
      // Width uses bit 1 and height uses bit 2, so setting both leaves bitField0 at 3, even when a
      // value is 0.
      message.bitField0 |= 1;
      message.width = width;
   }

   public static void setHeight(ImageSizeOptions message, int height) {
      message.bitField0 |= 2;
      message.height = height;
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
            return new ImageSizeOptions();
         case 4:
            return new ImageSizeOptionsBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   public final int getWidth() {
      return this.width;
   }

   public final int getHeight() {
      return this.height;
   }

   static {
      DEFAULT_INSTANCE = new ImageSizeOptions();
      U0_2.o(ImageSizeOptions.class, DEFAULT_INSTANCE);
   }
}
