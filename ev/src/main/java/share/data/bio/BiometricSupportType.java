/*
 * Enumerates the biometric support states; getEntries returns a Kotlin EnumEntries list built once
 * from values(), in declaration order.
 */
package share.data.bio;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum BiometricSupportType {
   FINGERPRINT,
   NOT_SUPPORT,
   MULTI_SUPPORT,
   IRIS,
   FACE;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<BiometricSupportType> getEntries() {
      return $ENTRIES;
   }
}
