/*
 * Reads single values of primitive, enum, inline and serializable types; beginStructure returns
 * the CompositeDecoder that reads a structure element by element.
 */
package app.serialization;

import descriptor.SerialDescriptor;

import strategy.SerialStrategy;

public interface Decoder {
    CompositeDecoder beginStructure(SerialDescriptor serialDescriptor);

    boolean decodeBoolean();

    byte decodeByte();

    char decodeChar();

    double decodeDouble();

    int decodeEnum(SerialDescriptor serialDescriptor);

    float decodeFloat();

    Decoder decodeInline(SerialDescriptor serialDescriptor);

    int decodeInt();

    boolean decodeNotNullMark();

    long decodeLong();

    <T> T decodeSerializableValue(SerialStrategy serialStrategy);

    short decodeShort();

    String decodeString();

    public static final class Companion {
    }
}
