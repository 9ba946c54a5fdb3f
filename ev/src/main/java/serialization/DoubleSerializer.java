/*
 * Serializes a Double as a primitive value whose descriptor is named "kotlin.Double", through one
 * shared instance.
 */
package serialization;

public final class DoubleSerializer implements Ib.a_2<Double> {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Double", Kb.d_2.d_3.a);

    // Writes the value as a double.
    @Override
    public final void a(Ob.C_2 encoder, Object obj) {
        // Casts to Number before taking doubleValue, so any boxed numeric type is accepted.
        encoder.i(((Number) obj).doubleValue());
    }

    // Reads a double.
    @Override
    public final Object b(Lb.d_2 decoder) {
        return decoder.C();
    }

    @Override
    public final Kb.e_2 c() {
        // Returns the same static descriptor for every call.
        return descriptor;
    }
}
