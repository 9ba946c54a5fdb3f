/*
 * Decodes animated WebP, and from API 31 also animated AVIF, into AnimatedImageDrawable resources
 * with the platform ImageDecoder. The outer object only holds the header parsers and array pool
 * that the two ResourceDecoder variants use to sniff the image type. ByteBufferDecoder and
 * StreamDecoder each check the type in handles, then turn their input into an ImageDecoder.Source
 * and pass it to the shared decodeAnimated. The result is wrapped in AnimatedDrawableResource,
 * which reports a byte-size estimate and stops the animation on recycle.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import decode.ImageDecodeListener;

import engine.Resource;

import load.Options;
import load.ResourceDecoder;

import pool.ArrayPool;

import util.ByteBufferUtils;
import util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class AnimatedImageDecoder {
    /**
     * Header parsers passed to ImageHeaderParserUtils.getType by the handles check of both nested
     * decoders.
     */
    public final ArrayList decoders;
    /**
     * Used only by the stream-based type check; the buffer check does not need it.
     */
    public final ArrayPool arrayPool;

    public AnimatedImageDecoder(ArrayList decoders, ArrayPool arrayPool) {
        this.decoders = decoders;
        this.arrayPool = arrayPool;
    }

    /**
     * The listener is given to ImageDecoder as its header-decoded callback, carrying the requested
     * width, height and options. A result that is not animated, such as a plain bitmap drawable
     * for a still image, becomes an IOException rather than a resource of the wrong type.
     */
    public static AnimatedDrawableResource decodeAnimated(final ImageDecoder.Source source, final int width, final int height, final Options options) throws IOException {
        ImageDecodeListener listener = new ImageDecodeListener(width, height, options);
        Drawable drawable = ImageDecoder.decodeDrawable(source, listener);
        if (drawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable) drawable);
        } else {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
        }
    }

    /**
     * Holds the decoded drawable directly, and get returns that same instance rather than a copy
     * from its constant state.
     */
    public static final class AnimatedDrawableResource implements Resource {
        public final AnimatedImageDrawable drawable;

        public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public final Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @Override
        public final Object get() {
            return this.drawable;
        }

        /**
         * The estimate is ARGB_8888 bytes per pixel times intrinsic width times intrinsic height,
         * doubled. For example, a 100x100 animation counts as 20,000 times the bytes per pixel.
         */
        @Override
        public final int getSize() {
            int width = this.drawable.getIntrinsicWidth();
            return Util.getBytesPerPixel(Bitmap.Config.ARGB_8888) * width * this.drawable.getIntrinsicHeight() * 2;
        }

        /**
         * Stops playback and drops the registered animation callbacks so the drawable stops
         * calling back into them; nothing else is released.
         */
        @Override
        public final void recycle() {
            this.drawable.stop();
            this.drawable.clearAnimationCallbacks();
        }
    }

    public static final class ByteBufferDecoder implements ResourceDecoder {
        public final AnimatedImageDecoder decoder;

        public ByteBufferDecoder(AnimatedImageDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public final boolean handles(final Object o, final Options options) throws IOException {
            ByteBuffer buffer = (ByteBuffer) o;
            ImageHeaderParser.ImageType type = ImageHeaderParserUtils.getType(this.decoder.decoders, buffer);
            // Animated AVIF is only decoded by ImageDecoder from API 31 on
            return type == ImageHeaderParser.ImageType.ANIMATED_WEBP
                    || Build.VERSION.SDK_INT >= 31 && type == ImageHeaderParser.ImageType.ANIMATED_AVIF;
        }

        @Override
        public final Resource decode(final Object o, int width, int height, final Options options) throws IOException {
            ImageDecoder.Source source = ImageDecoder.createSource((ByteBuffer) o);
            return decodeAnimated(source, width, height, options);
        }
    }

    public static final class StreamDecoder implements ResourceDecoder {
        public final AnimatedImageDecoder decoder;

        public StreamDecoder(AnimatedImageDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public final boolean handles(final Object o, final Options options) throws IOException {
            InputStream stream = (InputStream) o;
            AnimatedImageDecoder decoder = this.decoder;
            // Unlike the buffer check, the stream check also passes the array pool to the type
            // lookup.
            ImageHeaderParser.ImageType type = ImageHeaderParserUtils.getType(decoder.decoders, stream, decoder.arrayPool);
            // Animated AVIF is only decoded by ImageDecoder from API 31 on
            return type == ImageHeaderParser.ImageType.ANIMATED_WEBP
                    || Build.VERSION.SDK_INT >= 31 && type == ImageHeaderParser.ImageType.ANIMATED_AVIF;
        }

        @Override
        public final Resource decode(final Object o, int width, int height, final Options options) throws IOException {
            // The whole stream is first turned into a ByteBuffer by toByteBuffer, so ImageDecoder
            // works from memory and not from the stream.
            ImageDecoder.Source source = ImageDecoder.createSource(ByteBufferUtils.toByteBuffer((InputStream) o));
            return decodeAnimated(source, width, height, options);
        }
    }
}
