/*
 * Names the three PIN flows; getEntries returns a Kotlin EnumEntries list built once from
 * values(), in declaration order.
 */
package share.data.constants;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum PinState {
   CREATE_PIN,
   CHANGE_PIN,
   REMOVE_PIN;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<PinState> getEntries() {
      return $ENTRIES;
   }
}
