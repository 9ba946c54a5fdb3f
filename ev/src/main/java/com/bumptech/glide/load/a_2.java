/*
 * Asks a list of image header parsers, in order, about one image source and returns the first
 * answer that is not "unknown". The answer is either an orientation or image type read from a
 * stream, or an image type read from a byte buffer. The stream methods first wrap a stream without
 * mark support in a RecyclableBufferedInputStream backed by the array pool. They then mark it and
 * reset it after each parser, so every parser starts from the same byte. A null source yields -1
 * or UNKNOWN without calling any parser.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class a_2 {
    public static int a(ArrayList arrayList, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // The read limit is 5 MiB (5 × 1024 × 1024 = 5242880 bytes). A parser reading further than
        // that before reset may leave no valid mark to return to.
        inputStream.mark(5242880);
        int resultOrientation = -1;
        for (int i = 0; i < arrayList.size(); i++) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) arrayList.get(i);
            int orientation;
            try {
                orientation = imageHeaderParser.getOrientation(inputStream, arrayPool);
            } finally {
                // The reset sits in finally so the stream is rewound even when a parser throws.
                // The exception still propagates and ends the loop.
                inputStream.reset();
            }
            // -1 means the parser could not tell. If the parsers return -1 and then 6, the result
            // is 6 and any later parsers are not asked.
            if (orientation != -1) {
                resultOrientation = orientation;
                break;
            }
        }
        return resultOrientation;
    }

    public static ImageHeaderParser.ImageType b(ArrayList arrayList, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        // An empty parser list falls straight through to UNKNOWN.
        for (int i = 0; i < arrayList.size(); i++) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) arrayList.get(i);
            ImageHeaderParser.ImageType type;
            try {
                type = imageHeaderParser.getType(inputStream);
            } finally {
                inputStream.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * The buffer variant needs no marking, because the position is set back to 0 after each
     * parser.
     */
    public static ImageHeaderParser.ImageType c(ArrayList arrayList, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        for (int i = 0; i < arrayList.size(); i++) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) arrayList.get(i);
            ImageHeaderParser.ImageType type;
            try {
                type = imageHeaderParser.getType(byteBuffer);
            } finally {
                // Rewind the buffer so the next parser reads from the start
                AtomicReference bufferRef = ByteBufferUtil.BUFFER_REF;
                ByteBuffer rewound = (ByteBuffer) ((Buffer) byteBuffer).position(0);
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
