/*
 * Element-level reading interface returned by Decoder.beginStructure. Each typed read takes a
 * container and an element index, decodeElementIndex yields an index from a descriptor, and
 * endStructure closes the structure.
 */
package app.serialization;

import descriptor.SerialDescriptor;

import serialization.ElementContainer;

import serializers.SerializersModule;

import strategy.SerialStrategy;

public interface CompositeDecoder {
    public static final class DefaultImpls {
        /**
         * Default body for the nullable read: it forwards to decodeSerializableElement with null
         * as the previous value, so implementations get no earlier value to merge into.
         */
        public static Object decodeNullableSerializableElement(CompositeDecoder compositeDecoder, SerialDescriptor serialDescriptor, int i, SerialStrategy serialStrategy) {
            return compositeDecoder.decodeSerializableElement(serialDescriptor, i, serialStrategy, null);
        }
    }

    Decoder decodeInlineElement(ElementContainer elementContainer, int i);

    boolean decodeBooleanElement(ElementContainer elementContainer, int i);

    byte decodeByteElement(ElementContainer elementContainer, int i);

    char decodeCharElement(ElementContainer elementContainer, int i);

    double decodeDoubleElement(ElementContainer elementContainer, int i);

    int decodeElementIndex(SerialDescriptor serialDescriptor);

    float decodeFloatElement(ElementContainer elementContainer, int i);

    int decodeIntElement(ElementContainer elementContainer, int i);

    long decodeLongElement(ElementContainer elementContainer, int i);

    <T> T decodeSerializableElement(SerialDescriptor serialDescriptor, int i, SerialStrategy serialStrategy, T previousValue);

    short decodeShortElement(ElementContainer elementContainer, int i);

    String decodeStringElement(SerialDescriptor serialDescriptor, int i);

    void endStructure(SerialDescriptor serialDescriptor);

    SerializersModule getSerializersModule();
}
