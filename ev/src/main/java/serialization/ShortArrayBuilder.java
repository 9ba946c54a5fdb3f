/*
 * Growable short buffer used during decoding: elements is the storage and position counts the
 * filled slots. build returns a copy cut to position.
 */
package serialization;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ShortArrayBuilder extends PrimitiveArrayBuilder<short[]> {
    public short[] elements;
    public int position;

    @Override // serialization.PrimitiveArrayBuilder
    public final short[] build() {
        // Truncates to position, so spare capacity is never part of the result.
        short[] sArrCopyOf = Arrays.copyOf(this.elements, this.position);
        Intrinsics.checkNotNullExpressionValue(sArrCopyOf, "copyOf(...)");
        return sArrCopyOf;
    }

    @Override // serialization.PrimitiveArrayBuilder
    public final void ensureCapacity(int i) {
        short[] sArr = this.elements;
        // Does nothing when the storage already holds at least i slots.
        if (sArr.length < i) {
            // Grows to the larger of the requested size and double the current length. With length
            // 4, a request for 5 gives 8 and a request for 20 gives 20. With length 0, doubling
            // gives 0, so the requested size is used.
            int length = sArr.length * 2;
            if (i < length) {
                i = length;
            }
            short[] sArrCopyOf = Arrays.copyOf(sArr, i);
            Intrinsics.checkNotNullExpressionValue(sArrCopyOf, "copyOf(...)");
            this.elements = sArrCopyOf;
        }
    }

    @Override // serialization.PrimitiveArrayBuilder
    public final int position() {
        return this.position;
    }
}
