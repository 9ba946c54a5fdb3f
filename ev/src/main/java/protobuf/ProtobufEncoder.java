/*
 * Encodes one object. It builds a fresh ProtobufDataEncoder over the caller's stream and hands the
 * object to the ObjectEncoder registered for its exact class, which then writes fields through the
 * data encoder. A null object writes nothing. A class with no registered encoder throws
 * EncodingException before any byte is written.
 */
package protobuf;

import config.EncoderConfig;

import encoders.Encoder;
import encoders.EncodingException;
import encoders.ObjectEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class ProtobufEncoder {
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final FallbackObjectEncoder fallbackEncoder;

    public ProtobufEncoder(
            HashMap objectEncoders,
            HashMap valueEncoders,
            FallbackObjectEncoder fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public final void encode(Object obj, ByteArrayOutputStream out) throws IOException {
        // reads a static field so the data encoder class and its descriptors are initialized
        Object charset = ProtobufDataEncoder.UTF_8;
        HashMap valueEncoders = this.valueEncoders;
        HashMap objectEncoders = this.objectEncoders;
        FallbackObjectEncoder fallbackEncoder = this.fallbackEncoder;
        // A new data encoder for each call stops its output and value context from carrying over
        // between calls.
        ProtobufDataEncoder dataEncoder =
                new ProtobufDataEncoder(out, objectEncoders, valueEncoders, fallbackEncoder);
        if (obj != null) {
            Encoder encoder = (ObjectEncoder) objectEncoders.get(obj.getClass());
            if (encoder == null) {
                String message = "No encoder for " + String.valueOf(obj.getClass());
                throw new EncodingException(message);
            }
            encoder.encode(obj, dataEncoder);
        }
    }

    /**
     * Builder only exposes DEFAULT_CONFIG, a single shared FallbackObjectEncoder instance.
     */
    public static final class Builder implements EncoderConfig<Builder> {

        public static final FallbackObjectEncoder DEFAULT_CONFIG = new FallbackObjectEncoder();
    }
}
