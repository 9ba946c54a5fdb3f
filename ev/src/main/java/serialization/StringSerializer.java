/*
 * Serializes a String as a primitive value whose descriptor is named "kotlin.String", through one
 * shared instance.
 */
package serialization;

import kotlin.jvm.internal.Intrinsics;

public final class StringSerializer implements Ib.a_2<String> {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.String", Kb.d_2.i_2.a);

    // Writes the value as a string.
    @Override
    public final void a(Ob.C_2 encoder, Object obj) {
        String value = (String) obj;
        // A null value throws here, before anything is passed to the encoder.
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.z(value);
    }

    // Reads a string.
    @Override
    public final Object b(Lb.d_2 decoder) {
        // Returns whatever text the decoder yields, with no further checks.
        return decoder.z();
    }

    @Override
    public final Kb.e_2 c() {
        // Returns the same static descriptor for every call.
        return descriptor;
    }
}
