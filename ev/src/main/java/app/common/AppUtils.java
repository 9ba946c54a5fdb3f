/*
 * Computes a 16-byte one-time authenticator tag from a 32-byte key and a message, reading both
 * through readUnsignedInt and writing the tag with writeLittleEndian32. It also holds small
 * unrelated helpers: a LatLng formatter, a navOptions wrapper, and a Gson object constructor. None
 * of the static methods touch instance state.
 */
package app.common;

import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.internal.ObjectConstructor;

import java.util.Arrays;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppUtils implements ObjectConstructor {
    public final int kind;

    // Poly1305 MAC: r and s come from the 32-byte key, the accumulator is kept in 26-bit limbs.
    public static byte[] computeMac(byte[] key, byte[] data) {
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        // Each r limb takes 26 bits starting at bits 0, 26, 52, 78 and 104 of the first 16 key
        // bytes, and the masks also clamp the bits that must be clear.
        long r0 = readUnsignedInt(0, key) & 0x3ffffffL;
        long r1 = readUnsignedInt(3, key) >> 2 & 0x3ffff03L;
        long r2 = readUnsignedInt(6, key) >> 4 & 0x3ffc0ffL;
        long r3 = readUnsignedInt(9, key) >> 6 & 0x3f03fffL;
        long r4 = readUnsignedInt(12, key) >> 8 & 0xfffffL;
        // 2^130 is congruent to 5 modulo 2^130 − 5, so a product that spills past the top limb
        // wraps back multiplied by 5. These multiples fold that reduction into the multiplication.
        long s1 = r1 * 5L;
        long s2 = r2 * 5L;
        long s3 = r3 * 5L;
        long s4 = r4 * 5L;
        byte[] block = new byte[17];
        long h1 = 0L;
        int offset = 0;
        long h2 = 0L;
        long h3 = 0L;
        long h4 = 0L;
        long h0 = 0L;
        // Empty data skips the loop and leaves the accumulator at zero, so the tag is just key
        // bytes 16 to 31.
        while (offset < data.length) {
            int min = Math.min(16, data.length - offset);
            System.arraycopy(data, offset, block, 0, min);
            // The 1 right after the chunk marks its length. For a 4-byte final chunk, block[4] is
            // set to 1 and the fill from index 5 clears bytes left over from the previous chunk,
            // including block[16]. For a full chunk, block[16] is 1, which the top-limb read adds
            // as 1 << 24, that is 2^128.
            block[min] = 1;
            if (min != 16) {
                min++;
                Arrays.fill(block, min, 17, (byte) 0);
            }
            long a0 = h0 + (readUnsignedInt(0, block) & 0x3ffffffL);
            long a1 = h1 + (readUnsignedInt(3, block) >> 2 & 0x3ffffffL);
            long a2 = h2 + (readUnsignedInt(6, block) >> 4 & 0x3ffffffL);
            long a3 = h3 + (readUnsignedInt(9, block) >> 6 & 0x3ffffffL);
            long a4 = h4 + (readUnsignedInt(12, block) >> 8 & 0x3ffffffL | block[16] << 24);
            long d0 = a4 * s1 + (a3 * s2 + (a2 * s3 + (a1 * s4 + a0 * r0)));
            long d1 = a4 * s2 + (a3 * s3 + (a2 * s4 + (a1 * r0 + a0 * r1))) + (d0 >> 26);
            long d2 = a4 * s3 + (a3 * s4 + (a2 * r0 + (a1 * r1 + a0 * r2))) + (d1 >> 26);
            long d3 = a4 * s4 + (a3 * r0 + (a2 * r1 + (a1 * r2 + a0 * r3))) + (d2 >> 26);
            long d4 = a4 * r0 + (a3 * r1 + (a2 * r2 + (a1 * r3 + a0 * r4))) + (d3 >> 26);
            h4 = d4 & 0x3ffffffL;
            long carry = (d4 >> 26) * 5L + (d0 & 0x3ffffffL);
            h1 = (d1 & 0x3ffffffL) + (carry >> 26);
            offset += 16;
            h2 = d2 & 0x3ffffffL;
            h3 = d3 & 0x3ffffffL;
            h0 = carry & 0x3ffffffL;
        }
        long c2 = h2 + (h1 >> 26);
        long g2 = c2 & 0x3ffffffL;
        long c3 = h3 + (c2 >> 26);
        long g3 = c3 & 0x3ffffffL;
        long c4 = h4 + (c3 >> 26);
        long g4 = c4 & 0x3ffffffL;
        long c0 = (c4 >> 26) * 5L + h0;
        long g0 = c0 & 0x3ffffffL;
        long g1 = (h1 & 0x3ffffffL) + (c0 >> 26);
        // Computes g + 5 − 2^130 limb by limb, with 67108864 being 2^26. If the top limb goes
        // negative, g is already below the modulus and is kept; otherwise the reduced value t is
        // taken, and the mask makes that choice without branching.
        long t0 = g0 + 5L;
        long t1 = g1 + (t0 >> 26);
        long t2 = g2 + (t1 >> 26);
        long t3 = g3 + (t2 >> 26);
        long t4 = g4 + (t3 >> 26) - 67108864L;
        long mask = t4 >> 63;
        long notMask = ~mask;
        long f1 = g1 & mask | t1 & 0x3ffffffL & notMask;
        long f2 = g2 & mask | t2 & 0x3ffffffL & notMask;
        long f3 = g3 & mask | t3 & 0x3ffffffL & notMask;
        // Repacks the five 26-bit limbs into four 32-bit words, adds key bytes 16 to 31 as one
        // 128-bit number with carries passed through w0 to w3, and drops the last carry.
        long w0 = readUnsignedInt(16, key) + ((g0 & mask | t0 & 0x3ffffffL & notMask | f1 << 26) & 0xffffffffL);
        long w1 = readUnsignedInt(20, key) + ((f1 >> 6 | f2 << 20) & 0xffffffffL) + (w0 >> 32);
        long w2 = readUnsignedInt(24, key) + ((f2 >> 12 | f3 << 14) & 0xffffffffL) + (w1 >> 32);
        long w3 = readUnsignedInt(28, key) + (((t4 & notMask | g4 & mask) << 8 | f3 >> 18) & 0xffffffffL) + (w2 >> 32) & 0xffffffffL;
        byte[] mac = new byte[16];
        writeLittleEndian32(0, w0 & 0xffffffffL, mac);
        writeLittleEndian32(4, w1 & 0xffffffffL, mac);
        writeLittleEndian32(8, w2 & 0xffffffffL, mac);
        writeLittleEndian32(12, w3, mac);
        return mac;
    }

    public static final String latLngToString(LatLng latLng) {
        Intrinsics.checkNotNullParameter(latLng, "<this>");
        StringBuilder sb = new StringBuilder();
        sb.append(latLng.latitude);
        sb.append(',');
        sb.append(latLng.longitude);
        return sb.toString();
    }

    // Reads four bytes at the offset as an unsigned little-endian 32-bit value.
    public static long readUnsignedInt(int offset, byte[] bytes) {
        // The bytes are masked with 0xff to undo sign extension, and the final mask keeps the
        // result positive when the top byte is 0x80 or more. For example, bytes 01 02 03 04 give
        // 0x04030201. Needs offset + 3 inside the array.
        int low = bytes[offset] & 0xff | (bytes[offset + 1] & 0xff) << 8 | (bytes[offset + 2] & 0xff) << 16;
        return ((bytes[offset + 3] & 0xff) << 24 | low) & 0xffffffffL;
    }

    @Override
    public Object construct() {
        return new LinkedHashSet();
    }

    /**
     * The callback fills a fresh builder, as androidx navOptions does.
     */
    public static final NavOptions buildOptions(Function1 optionsBuilder) {
        Intrinsics.checkNotNullParameter(optionsBuilder, "optionsBuilder");
        return NavOptionsBuilderKt.navOptions(optionsBuilder);
    }

    /**
     * The kind is kept as given.
     */
    public AppUtils(int i) {
        this.kind = i;
    }

    /**
     * Writes the lowest byte first, four bytes in all, so bits above 32 are ignored. For values
     * below 2^32 it reverses readUnsignedInt.
     */
    public static void writeLittleEndian32(int offset, long value, byte[] bytes) {
        for (int index = 0; index < 4; index++) {
            bytes[offset + index] = (byte) ((int) (255 & value));
            value >>= 8;
        }
    }
}
