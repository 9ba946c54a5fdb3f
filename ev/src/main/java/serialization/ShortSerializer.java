/*
 * Serializes a Short as a primitive value whose descriptor is named "kotlin.Short", through one
 * shared instance.
 */
package serialization;

public final class ShortSerializer implements Ib.a_2<Short> {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Short", Kb.d_2.h_2.a);

    // Writes the value as a short.
    @Override
    public final void a(Ob.C_2 encoder, Object obj) {
        // Casts to Number before taking shortValue, so any boxed numeric type is accepted, though
        // values outside the short range are narrowed.
        encoder.j(((Number) obj).shortValue());
    }

    // Reads a short.
    @Override
    public final Object b(Lb.d_2 decoder) {
        return decoder.y();
    }

    @Override
    public final Kb.e_2 c() {
        // Returns the same static descriptor for every call.
        return descriptor;
    }
}
