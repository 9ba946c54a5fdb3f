/*
 * Writes Java values as protobuf wire-format bytes into output. Each add or encodeObject call
 * reads the field's Protobuf tag, writes a varint key of tag << 3 plus the wire type, then the
 * payload. Strings, numbers, booleans, byte arrays, collections and maps are handled directly.
 * Other classes go to a registered ObjectEncoder or ValueEncoder, an enum path, or the fallback
 * encoder. Nested messages are length-prefixed, so encodeNested runs their encoder once against a
 * CountingOutputStream to measure them and again against the real stream. output and valueContext
 * are both changed while encoding runs.
 */
package protobuf;

import encoders.Encoder;
import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import util.MapCopier;
import util.MapFactory;

/**
 * an implementation of {@link ObjectEncoderContext}.
 *
 * <p>It encodes supported java types into proto equivalents.
 */
public final class ProtobufDataEncoder implements ObjectEncoderContext {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * KEY_DESCRIPTOR and VALUE_DESCRIPTOR carry tags 1 and 2, and MapEntryEncoder writes each map
     * entry through them.
     */
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    /** used to encode a map entry. */
    public static final MapEntryEncoder MAP_ENTRY_ENCODER;
    /**
     * Both encoder maps are keyed by the exact runtime class, because lookups use getClass(); a
     * subclass does not match an entry registered for its parent.
     */
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final FallbackObjectEncoder fallbackEncoder;
    /**
     * Not final because encodeNested swaps in a counting stream while it measures a nested
     * message, then restores this stream afterwards.
     */
    public OutputStream output;
    // reusable
    public final ValueEncoderContext valueContext = new ValueEncoderContext(this);

    static {
        // descriptor for the built-in map entry field: "key".
        HashMap tag =
                MapFactory.single(
                        Protobuf.class,
                        new ProtobufImpl(1));
        KEY_DESCRIPTOR = new FieldDescriptor(MapCopier.copy(tag), "key");

        // descriptor for the built-in map entry field: "value".
        HashMap tag2 =
                MapFactory.single(
                        Protobuf.class,
                        new ProtobufImpl(2));
        VALUE_DESCRIPTOR = new FieldDescriptor(MapCopier.copy(tag2), "value");

        // construct map entry encoder.
        MAP_ENTRY_ENCODER = new MapEntryEncoder();
    }

    /**
     * Takes a ByteArrayOutputStream but stores it as an OutputStream, so encodeNested can
     * substitute a CountingOutputStream.
     */
    public ProtobufDataEncoder(
            ByteArrayOutputStream output,
            HashMap objectEncoders,
            HashMap valueEncoders,
            FallbackObjectEncoder fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Extract proto field number after validation that the field is mapped to a proto field.
     */
    public static int fieldNumber(FieldDescriptor field) {
        // A field without a Protobuf property throws EncodingException instead of writing a value
        // with no key; add(long), encodeInt and the Number branch repeat this check inline.
        Protobuf protobuf = field.getProperty(Protobuf.class);
        if (protobuf != null) {
            return ((ProtobufImpl) protobuf).tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, double value)
            throws IOException {
        encodeDouble(field, value, /*skipDefault=*/ true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, long value)
            throws IOException {
        // Zero is the proto default, so it writes nothing. Any other value gets a varint key with
        // wire type 0 (tag << 3) and a varint64 payload; for example, tag 2 and value 150 give the
        // bytes 0x10, 0x96, 0x01.
        if (value != 0) {
            Protobuf p = field.getProperty(Protobuf.class);
            if (p != null) {
                writeVarInt32(((ProtobufImpl) p).tag << 3);
                writeVarInt64(value);
            } else {
                throw new EncodingException("Field has no @Protobuf config");
            }
        }
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, int value)
            throws IOException {
        encodeInt(field, value, /*skipDefault=*/ true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, boolean value)
            throws IOException {
        // true is sent as 1 and false as 0, so false is skipped like any other zero.
        encodeInt(field, value ? 1 : 0, /*skipDefault=*/ true);
        return this;
    }

    public final void encodeDouble(FieldDescriptor field, double value, boolean skipDefault) throws IOException {
        // Zero is skipped only when skipDefault is set. Because -0.0 == 0 is true in Java, -0.0 is
        // skipped as well, while collection elements pass false and keep 0.0.
        if (skipDefault && value == 0) {
            return;
        }
        // wire type 1: fixed 64 bit
        writeVarInt32((fieldNumber(field) << 3) | 1);
        // Writes eight little-endian bytes, the layout of the fixed 64-bit wire type.
        output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object value)
            throws IOException {
        encodeObject(field, value, /*skipDefault=*/ true);
        return this;
    }

    public final void encodeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        // Writes when skipDefault is false or the value is non-zero. The key uses wire type 0, and
        // the payload goes through writeVarInt32, so a negative int takes five bytes.
        if (!skipDefault || value != 0) {
            Protobuf protobuf = field.getProperty(Protobuf.class);
            if (protobuf != null) {
                writeVarInt32(((ProtobufImpl) protobuf).tag << 3);
                writeVarInt32(value);
            } else {
                throw new EncodingException("Field has no @Protobuf config");
            }
        }
    }

    @SuppressWarnings("unchecked")
    public final void encodeObject(FieldDescriptor field, Object obj, boolean skipDefault) throws IOException {
        // Null writes nothing, whatever skipDefault is.
        if (obj == null) {
            return;
        }

        if (obj instanceof CharSequence) {
            CharSequence s = (CharSequence) obj;
            if (skipDefault && s.length() == 0) {
                return;
            }
            // wire type 2: length delimited
            writeVarInt32((fieldNumber(field) << 3) | 2);
            byte[] bytes = s.toString().getBytes(UTF_8);
            writeVarInt32(bytes.length);
            output.write(bytes);
        } else if (obj instanceof Collection) {
            Collection<Object> c = (Collection<Object>) obj;
            // Each element is written as its own occurrence under the same tag, with skipDefault
            // false so zeros and empty strings in the collection are kept. A collection nested
            // inside a collection is flattened into the same field.
            for (Object i : c) {
                encodeObject(field, i, /*skipDefault=*/ false);
            }
        } else if (obj instanceof Map) {
            Map<Object, Object> map = (Map<Object, Object>) obj;
            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                // Each entry becomes a length-delimited message whose key and value are fields 1
                // and 2. skipDefault is false, so an entry whose encoding is empty is still
                // written.
                encodeNested(MAP_ENTRY_ENCODER, field, entry, /*skipDefault=*/ false);
            }
        } else if (obj instanceof Double) {
            // This branch and the Float branch come before the Number check because Double and
            // Float are Numbers too, and the Number branch would cut them to a long.
            encodeDouble(field, (Double) obj, skipDefault);
        } else if (obj instanceof Float) {
            float value = (Float) obj;
            if (!skipDefault || value != 0) {
                // wire type 5: fixed 32 bit
                writeVarInt32((fieldNumber(field) << 3) | 5);
                output.write(
                        ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(value).array());
            }
        } else if (obj instanceof Number) {
            // Integer, Long, Short, Byte and other Number types become a long with a varint64
            // payload; any other fractional Number type loses its fraction here.
            long value = ((Number) obj).longValue();
            if (!skipDefault || value != 0) {
                Protobuf protobuf = field.getProperty(Protobuf.class);
                if (protobuf != null) {
                    writeVarInt32(((ProtobufImpl) protobuf).tag << 3);
                    writeVarInt64(value);
                } else {
                    throw new EncodingException("Field has no @Protobuf config");
                }
            }
        } else if (obj instanceof Boolean) {
            // Boolean is not a Number, so it reaches this branch and is sent as varint 1 or 0.
            encodeInt(field, ((Boolean) obj) ? 1 : 0, skipDefault);
        } else if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            if (skipDefault && bytes.length == 0) {
                return;
            }
            // Uses the same length-delimited layout as strings, with the raw bytes as the payload.
            writeVarInt32((fieldNumber(field) << 3) | 2);
            writeVarInt32(bytes.length);
            output.write(bytes);
        } else {
            Class<?> unknownClass = obj.getClass();
            ObjectEncoder objectEncoder =
                    (ObjectEncoder) objectEncoders.get(unknownClass);
            if (objectEncoder != null) {
                encodeNested(objectEncoder, field, obj, skipDefault);
                return;
            }
            Encoder valueEncoder =
                    (ValueEncoder) valueEncoders.get(unknownClass);
            if (valueEncoder != null) {

                // reuse the value context to reduce unnecessary GC.
                ValueEncoderContext ctx = this.valueContext;
                // Clearing valueSet lets the shared context accept exactly one value for this
                // call. fieldDescriptor and skipDefault tell the context where and how to write
                // that value.
                ctx.valueSet = false;
                ctx.fieldDescriptor = field;
                ctx.skipDefault = skipDefault;
                valueEncoder.encode(obj, ctx);
            } else if (obj instanceof ProtoEnum) {
                // Both enum paths pass skipDefault true, so a number or ordinal of 0 is never
                // written, even for a collection element.
                encodeInt(field, ((ProtoEnum) obj).getNumber(), true);
            } else if (obj instanceof Enum) {
                encodeInt(field, ((Enum) obj).ordinal(), true);
            } else {
                // An object of any other class is written as a nested message by the fallback
                // encoder.
                encodeNested(fallbackEncoder, field, obj, skipDefault);
            }
        }
    }

    /**
     * Encodes the object once into a counting stream to learn its size, then writes the tag, the
     * size and the object itself.
     */
    public final void encodeNested(
            ObjectEncoder objectEncoder,
            FieldDescriptor field,
            Object obj,
            boolean skipDefault)
            throws IOException {
        // The first pass only measures: while output points at the counting stream, each write
        // made through the encoder raises bytesWritten instead of emitting bytes.
        CountingOutputStream stream = new CountingOutputStream();
        stream.bytesWritten = 0L;
        long size;
        try {
            OutputStream outputSaved = this.output;
            this.output = stream;
            try {
                objectEncoder.encode(obj, this);
            } finally {
                // Restoring in finally sends later writes to the real stream even if the encoder
                // throws.
                this.output = outputSaved;
            }
            size = stream.bytesWritten;
        } catch (Throwable ex) {
            try {
                stream.close();
            } catch (Throwable e) {
                ex.addSuppressed(e);
            }
            throw ex;
        }
        stream.close();
        // An empty nested message is skipped only when skipDefault is set; map entries pass false,
        // so an empty one is written as its key plus a length of 0.
        if (skipDefault && size == 0) {
            return;
        }
        writeVarInt32((fieldNumber(field) << 3) | 2);
        writeVarInt64(size);
        // The encoder runs a second time against the real stream, so it must produce the same
        // bytes both times. Each level of nesting doubles how often the inner encoders run.
        objectEncoder.encode(obj, this);
    }

    /**
     * Writes VarInt32 to the underlying output stream.
     */
    public final void writeVarInt32(int value) throws IOException {
        // Emits seven bits at a time, lowest group first, with the high bit set on every byte
        // except the last; for example, 300 gives 0xAC 0x02. The unsigned shift makes a negative
        // value end after five bytes.
        for (; (value & ~0x7f) != 0L; value >>>= 7) {
            output.write(value & 0x7f | 0x80);
        }
        output.write(value & 0x7f);
    }

    /**
     * Writes VarInt64 to the underlying output stream.
     */
    public final void writeVarInt64(long value) throws IOException {
        // Uses the same scheme over 64 bits, so a negative long takes ten bytes.
        while (true) {
            if ((value & ~0x7fL) == 0) {
                output.write((int) value & 0x7f);
                return;
            } else {
                output.write(((int) value & 0x7f) | 0x80);
                value >>>= 7;
            }
        }
    }
}
