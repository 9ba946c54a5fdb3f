/*
 * Context handed to a ValueEncoder. It accepts one string or boolean and passes it to the owning
 * ProtobufDataEncoder, using the field and skipDefault that encodeObject set just before the call.
 */
package protobuf;

import encoders.EncodingException;
import encoders.FieldDescriptor;

import java.io.IOException;

public final class ValueEncoderContext implements encoders.ValueEncoderContext {
    public final ProtobufDataEncoder protobufWriter;
    public boolean valueSet = false;
    public boolean skipDefault = false;
    public FieldDescriptor fieldDescriptor;

    public ValueEncoderContext(ProtobufDataEncoder writer) {
        protobufWriter = writer;
    }

    @Override
    public final protobuf.ValueEncoderContext add(String value) throws IOException {
        // A second add during the same encode call throws here; encodeObject clears valueSet
        // before each use.
        if (valueSet) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        valueSet = true;
        // The value goes through encodeObject, so an empty string is dropped when skipDefault is
        // true.
        protobufWriter.encodeObject(fieldDescriptor, value, skipDefault);
        return this;
    }

    @Override
    public final protobuf.ValueEncoderContext add(boolean value) throws IOException {
        if (valueSet) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        valueSet = true;
        protobufWriter.encodeInt(fieldDescriptor, value ? 1 : 0, skipDefault);
        return this;
    }
}
