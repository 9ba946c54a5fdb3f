/*
 * Response message holding a list of items, a text value, an extras field and a count, with
 * parseFrom turning a byte array into an instance. Parsing creates a fresh message through s and
 * runs the schema that F1_2.c.a returns for that class over the whole array. It then checks the
 * result with U0_2.q before returning it. Every failure surfaces as d1_2, thrown unchecked through
 * sneakyThrow.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.F1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.M1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z1_2;

import java.io.IOException;

public final class BarcodeScanResponse extends U0_2<BarcodeScanResponse, BarcodeEntryBuilder> implements z1_2 {
   private static final BarcodeScanResponse DEFAULT_INSTANCE;
   private int bitField0;
   private a1_2 items = G1_2.q;
   private String text = "";
   private y0_2 extras = y0_2.o;
   private int count;
   private byte memoizedIsInitialized = 2;

   public static BarcodeScanResponse parseFrom(byte[] data, G0_2 registry) {
      try {
         BarcodeScanResponse defaultInstance = DEFAULT_INSTANCE;
         U0_2 message = defaultInstance;
         int length = data.length;
         // An empty array skips parsing and leaves the default instance to be checked and
         // returned.
         if (length != 0) {
            // Operation 4 maps to case 3 of s, which returns a new empty BarcodeScanResponse to
            // parse into.
            message = (U0_2) defaultInstance.s(4, null);
            try {
               if (false) {
                  throw (d1_2) null;
               }
               M1_2 schema = F1_2.c.a(message.getClass());
               // The schema reads bytes 0 up to length, and a is called on the same message before
               // the initialization check below.
               schema.b(message, data, 0, length, new q0_2(registry));
               schema.a(message);
            } catch (d1_2 e) {
               throw e;
            } catch (V1_2 e) {
               throw new d1_2(e.getMessage(), 0);
            } catch (IOException e) {
               if (e.getCause() instanceof d1_2) {
                  throw (d1_2) e.getCause();
               }

               throw new d1_2(e.getMessage(), e);
            } catch (IndexOutOfBoundsException e) {
               throw new d1_2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.", 0);
            }
         }

         // A message that fails U0_2.q with true raises a d1_2 built from a new V1_2's message.
         if (message != null && !U0_2.q(message, true)) {
            Throwable e = new V1_2();
            throw new d1_2(e.getMessage(), 0);
         }

         return (BarcodeScanResponse) message;
      } catch (Throwable thrown) {
         // Rethrows the original throwable, so callers catch d1_2 itself and not a wrapper.
         throw sneakyThrow(thrown);
      }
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
            // BarcodeResult is the nested class named in the metadata, and LabelKindVerifier is
            // the value check supplied with it.
            Object[] fieldInfo = new Object[]{"", "", BarcodeResult.class, "", LabelKindVerifier.INSTANCE, "", ""};
            return new H1_2(DEFAULT_INSTANCE, "", fieldInfo);
         case 3:
            return new BarcodeScanResponse();
         case 4:
            return new BarcodeEntryBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   public final a1_2 getItems() {
      return this.items;
   }

   // Rethrows any throwable unchanged without declaring checked exceptions.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      DEFAULT_INSTANCE = new BarcodeScanResponse();
      U0_2.o(BarcodeScanResponse.class, DEFAULT_INSTANCE);
   }
}
