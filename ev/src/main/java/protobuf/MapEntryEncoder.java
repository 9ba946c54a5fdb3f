package protobuf;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

/**
 * An {@link ObjectEncoder} that encodes a map entry by writing the entry's key and value as the
 * "key" and "value" fields of a nested message.
 */
public final class MapEntryEncoder implements ObjectEncoder {

    @Override
    public final void encode(Object input, Object context) throws IOException {
        // Throws ClassCastException unless input is a Map.Entry and context an
        // ObjectEncoderContext.
        Map.Entry<?, ?> entry = (Map.Entry) input;
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        ctx.add(ProtobufDataEncoder.KEY_DESCRIPTOR, entry.getKey());
        // Key always precedes value; both go through the context's own add rules.
        ctx.add(ProtobufDataEncoder.VALUE_DESCRIPTOR, entry.getValue());
    }
}
