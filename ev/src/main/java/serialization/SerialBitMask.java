/*
 * Builds a bit mask with one bit per element of a descriptor. Bits for positions past the last
 * element are set in advance, so only the real elements start clear. Up to 64 elements fit in
 * bits. More are held in words, which covers only the elements after the first 64.
 */
package serialization;

import Ob.m_2$a;

import kotlin.jvm.internal.Intrinsics;

public final class SerialBitMask {
    public static final long[] EMPTY = new long[0];
    public final Kb.e_2 descriptor;
    public long bits;
    public final m_2$a owner;
    public final long[] words;

    public SerialBitMask(Kb.e_2 descriptor, m_2$a bitMaskOwner) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        this.descriptor = descriptor;
        this.owner = bitMaskOwner;
        int elementsCount = descriptor.e();
        this.bits = 0L;
        // Up to 64 elements fit in a single word; bits past the last element are pre-set.
        if (elementsCount <= 64) {
            // With 5 elements, -1L << 5 sets bits 5 to 63 and leaves 0 to 4 clear. Exactly 64 is
            // special-cased because Java masks a long shift count to six bits, so -1L << 64 would
            // equal -1L.
            this.bits = elementsCount != 64 ? -1L << elementsCount : 0L;
            this.words = EMPTY;
            return;
        }
        // One word per further 64 elements. For 100 elements, 99 >>> 6 gives 1 word, and for 129
        // it gives 2.
        long[] jArr = new long[(elementsCount - 1) >>> 6];
        // When the count is a multiple of 64, the last word has no unused positions to preset.
        if ((elementsCount & 63) != 0) {
            int i2 = (jArr.length - 1) - 0;
            // The shift count is masked to elementsCount & 63. For 100 elements that is 36, which
            // sets bits 36 to 63 of the last word, standing for positions 100 to 127.
            jArr[i2] = -1L << elementsCount;
        }
        this.words = jArr;
    }
}
