/*
 * Serializes short arrays element by element, using the short serializer's descriptor. Decoding
 * starts from an array turned into a ShortArrayBuilder and appends each decoded short. Encoding
 * writes each index in order.
 */
package serialization;

import kotlin.jvm.internal.Intrinsics;

public final class ShortArraySerializer extends PrimitiveArraySerializer {
    /**
     * Shared instance built on the primitive short serializer.
     */
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(ShortSerializer.INSTANCE);

    public ShortArraySerializer(Ib.a_2 kSerializer) {
        super(kSerializer);
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] sArr = (short[]) obj;
        Intrinsics.checkNotNullParameter(sArr, "<this>");
        ShortArrayBuilder shortArrayBuilder = new ShortArrayBuilder();
        // The builder uses the given array as storage, with position at its end, so decoded values
        // are appended after its contents. With an empty input, ensureCapacity(10) replaces the
        // storage with a new array of ten.
        shortArrayBuilder.elements = sArr;
        shortArrayBuilder.position = sArr.length;
        shortArrayBuilder.ensureCapacity(10);
        return shortArrayBuilder;
    }

    @Override
    public final Object empty() {
        return new short[0];
    }

    @Override
    public final void readElement(Lb.b_2 compositeDecoder, int i, Object obj, boolean z) {
        ShortArrayBuilder builder = (ShortArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Decodes the short at index i under this serializer's descriptor.
        short sDecodeShortElement = compositeDecoder.k(descriptor, i);
        PrimitiveArrayBuilder.checkCapacity(builder);
        short[] sArr = builder.elements;
        int i2 = builder.position;
        // Stores at the current position and then moves position forward by one.
        builder.position = i2 + 1;
        sArr[i2] = sDecodeShortElement;
    }

    @Override
    public final int collectionSize(Object obj) {
        short[] sArr = (short[]) obj;
        Intrinsics.checkNotNullParameter(sArr, "<this>");
        return sArr.length;
    }

    @Override
    public final void writeContent(Lb.c_2 compositeEncoder, Object obj, int i) {
        short[] content = (short[]) obj;
        Intrinsics.checkNotNullParameter(compositeEncoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Writes the first i elements, each under its own index.
        for (int i2 = 0; i2 < i; i2++) {
            compositeEncoder.q(descriptor, i2, content[i2]);
        }
    }
}
