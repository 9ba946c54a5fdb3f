/*
 * Writing counterpart of Decoder: writes primitives, strings, enums with a descriptor and index,
 * null, inline values and serializable values. beginStructure returns a CompositeEncoder for a
 * structure's elements.
 */
package app.serialization;

import descriptor.SerialDescriptor;

import serializers.SerializersModule;

import strategy.SerialStrategy;

public interface Encoder {
    CompositeEncoder beginStructure(SerialDescriptor serialDescriptor);

    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeChar(char value);

    void encodeDouble(double value);

    void encodeEnum(SerialDescriptor serialDescriptor, int i);

    void encodeFloat(float value);

    Encoder encodeInline(SerialDescriptor serialDescriptor);

    void encodeInt(int i);

    void encodeLong(long value);

    void encodeNull();

    <T> void encodeSerializableValue(SerialStrategy serialStrategy, T value);

    void encodeShort(short value);

    void encodeString(String str);

    SerializersModule getSerializersModule();
}
