/*
 * Declares the per-element writes an encoder makes inside one structure, each addressed by an
 * element index i, with endStructure taking the structure's descriptor.
 */
package app.serialization;

import descriptor.SerialDescriptor;

import serialization.ElementContainer;

import strategy.SerialStrategy;

/**
 * Writes one structure element by element. Primitive writes take an ElementContainer and index;
 * serializable writes and endStructure take a SerialDescriptor.
 */
public interface CompositeEncoder {
    /**
     * Returns an Encoder for writing the element at index i as an inline value.
     */
    Encoder encodeInlineElement(ElementContainer elementContainer, int i);

    <T> void encodeSerializableElement(SerialDescriptor serialDescriptor, int i, SerialStrategy serialStrategy, T value);

    void encodeIntElement(ElementContainer elementContainer, int i, int value);

    void endStructure(SerialDescriptor serialDescriptor);

    void encodeCharElement(ElementContainer elementContainer, int i, char value);

    void encodeLongElement(ElementContainer elementContainer, int i, long value);

    /**
     * Unlike the other primitive writes, strings are addressed through a SerialDescriptor rather
     * than an ElementContainer.
     */
    void encodeStringElement(SerialDescriptor serialDescriptor, int i, String value);

    void encodeFloatElement(ElementContainer elementContainer, int i, float value);

    void encodeByteElement(ElementContainer elementContainer, int i, byte value);

    void encodeShortElement(ElementContainer elementContainer, int i, short value);

    void encodeDoubleElement(ElementContainer elementContainer, int i, double value);

    void encodeBooleanElement(ElementContainer elementContainer, int i, boolean value);
}
