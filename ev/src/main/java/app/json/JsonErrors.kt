/*
 * Gathers unrelated helpers on one class. toBitmap turns a captured image into a Bitmap, either
 * converting YUV_420_888 through ImageProcessingUtil and a temporary reader or decoding a JPEG and
 * rotating it, and closes the proxies and the reader it opens. The overrides a and b form a cache
 * that stores and finds nothing, and c returns a new f_2. The companion builds JSON error messages
 * and exceptions, using jsonError for the optional offset prefix and truncateInput to keep quoted
 * input short, and maps class objects to Java classes.
 */
package app.json

import C.U_2
import Kb.e_2
import Mb.M_2
import Mb.N_2
import N.p_2
import Ob.E_2
import Ob.l_2
import Ob.n_2
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Matrix
import androidx.camera.core.ImageProcessingUtil
import java.io.File
import java.nio.ByteBuffer

class JsonErrors : com.google.gson.internal.g_2<Any>, h2.a_2 {

    /**
     * The input is cast to p_2 and the branch is chosen by e(); reader is declared outside the try
     * so the finally block can close it on every path.
     */
    fun toBitmap(input: Any): Any {
        val image = input as p_2
        var reader: androidx.camera.core.f_2? = null
        try {
            return when (image.e()) {
                ImageFormat.YUV_420_888 -> {
                    val yuvImageProxy = image.c() as androidx.camera.core.d_2
                    // When f() is not a multiple of 180, for example 90 or 270, the d() and h()
                    // values swap, so the reader is built with the rotated dimensions.
                    val need90RotationForYuv = image.f() % 180 != 0
                    val width = if (need90RotationForYuv) yuvImageProxy.d() else yuvImageProxy.h()
                    val height = if (need90RotationForYuv) yuvImageProxy.h() else yuvImageProxy.d()
                    // The reader is created only in the YUV branch, so in the JPEG branch reader
                    // stays null and the finally block skips it.
                    reader = androidx.camera.core.f_2(G7.b_2.c(width, height, 1, 2))
                    // The direct buffer holds h() times d() times four bytes, which the swap does
                    // not change; a 640 by 480 image needs 1,228,800 bytes.
                    val rgbImageProxy =
                        ImageProcessingUtil.d(
                            yuvImageProxy,
                            reader,
                            ByteBuffer.allocateDirect(yuvImageProxy.h() * yuvImageProxy.d() * 4),
                            image.f(),
                            false
                        )
                    // The YUV proxy is closed before the null check, so it is released even when
                    // the conversion produces nothing.
                    yuvImageProxy.close()
                    if (rgbImageProxy == null) {
                        throw U_2(
                            "Can't covert YUV to RGB",
                            null
                        )
                    }
                    val result = M.a_2.a(rgbImageProxy)
                    rgbImageProxy.close()
                    result
                }

                // The JPEG path decodes the proxy, then draws the whole bitmap through a Matrix
                // rotated by f() degrees with filtering on; a value of 0 gives an unrotated copy.
                ImageFormat.JPEG -> {
                    val first = image.c() as androidx.camera.core.d_2
                    val e = M.a_2.a(first)
                    first.close()
                    val rotationDegrees = image.f()
                    val matrix = Matrix()
                    matrix.postRotate(rotationDegrees.toFloat())
                    Bitmap.createBitmap(
                        e /* source */,
                        0 /* x */, 0 /* y */, e.width /* width */, e.height /* height */,
                        matrix, true
                    )
                }

                else -> throw IllegalArgumentException("Invalid postview image format : ${image.e()}")
            }
        } catch (e: UnsupportedOperationException) {
            // Only UnsupportedOperationException is rewrapped, and any format other than
            // YUV_420_888 is labelled JPEG; the IllegalArgumentException for other formats passes
            // through unchanged.
            val format = if (image.e() == ImageFormat.YUV_420_888) "YUV" else "JPEG"
            throw U_2("Can't convert $format to bitmap", e)
        } finally {
            reader?.close()
        }
    }

    override fun c(): Any = com.google.gson.internal.f_2<Any, Any>()

    // No-op disk cache: nothing is stored and nothing is ever found.
    override fun a(key: d2.f_2): File? = null

    /**
     * The write side ignores both key and writer, matching a(), which returns null for every key.
     */
    override fun b(key: d2.f_2, writer: f2.g_2) {}

    companion object {
        @JvmStatic
        fun captureFlagsToString(flags: Int): String {
            val parts = mutableListOf<String>()
            if (flags and 4 != 0) parts.add("IMAGE_CAPTURE")
            if (flags and 1 != 0) parts.add("PREVIEW")
            if (flags and 2 != 0) parts.add("VIDEO_CAPTURE")
            return parts.joinToString("|")
        }

        /**
         * The message quotes the descriptor's b() and c() values and points to
         * allowStructuredMapKeys as the way to allow such keys.
         */
        @JvmStatic
        fun mapKeyException(mapKeyDesc: e_2): n_2 =
            n_2(
                "Value of type '${mapKeyDesc.b()}' can't be used in JSON as a key in the map. " +
                        "It should have either primitive or enum kind, " +
                        "but its kind is '${mapKeyDesc.c()}'.\n" +
                        "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays."
            )

        /**
         * The serializer is wrapped in N_2 and paired with the base class name in M_2.
         */
        @JvmStatic
        fun <T> createPolymorphic(baseClass: String, serializer: Ib.a_2<T>): M_2 {
            val provider = N_2(serializer)
            return M_2(baseClass, provider)
        }

        /**
         * Offset -1 makes jsonError add no offset prefix, and the output is cut to its tail, so a
         * 500 character output shows "....." and its last 60 characters.
         */
        @JvmStatic
        fun nonFiniteValueError(number: Number, key: String, output: String): l_2 =
            jsonError(
                -1,
                "Unexpected special floating-point value $number with key $key. " +
                        "By default, non-finite floating point values are prohibited because they do not conform JSON specification. " +
                        "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" +
                        "Current output: ${truncateInput(-1, output)}"
            )

        /**
         * Same text as nonFiniteValueError without the key, and it builds n_2 directly instead of
         * going through jsonError.
         */
        @JvmStatic
        fun nonFiniteValueException(number: Number, output: String): n_2 =
            n_2(
                "Unexpected special floating-point value $number. " +
                        "By default, non-finite floating point values are prohibited because they do not conform JSON specification. " +
                        "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" +
                        "Current output: ${truncateInput(-1, output)}"
            )

        /**
         * A negative offset leaves the message as is; offset 5 with "bad" gives "Unexpected JSON
         * token at offset 5: bad".
         */
        @JvmStatic
        fun jsonError(offset: Int, message: String): l_2 {
            var msg = message
            if (offset >= 0) msg = "Unexpected JSON token at offset $offset: $msg"
            return l_2(msg)
        }

        /**
         * The quoted input is centred on the same offset that goes into the prefix.
         */
        @JvmStatic
        fun jsonErrorWithInput(offset: Int, message: String, input: CharSequence) =
            jsonError(offset, message + "\nJSON input: ${truncateInput(offset, input)}")

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> javaClassOf(kClass: tb.b_2<T>): Class<T> =
            (kClass as ob.c_2).c() as Class<T>

        // Maps a primitive class to its boxed counterpart; other classes are returned unchanged.
        @JvmStatic
        fun javaObjectClassOf(kClass: tb.b_2<*>): Class<*> {
            var type: Class<*> = (kClass as ob.c_2).c()
            if (!type.isPrimitive) return type
            when (type.name) {
                "double" -> type = java.lang.Double::class.java
                "int" -> type = java.lang.Integer::class.java
                "byte" -> type = java.lang.Byte::class.java
                "char" -> type = java.lang.Character::class.java
                "long" -> type = java.lang.Long::class.java
                "void" -> type = java.lang.Void::class.java
                "boolean" -> type = java.lang.Boolean::class.java
                "float" -> type = java.lang.Float::class.java
                "short" -> type = java.lang.Short::class.java
            }
            // void is included because Class.isPrimitive reports true for it, so void becomes
            // java.lang.Void.
            return type
        }

        /**
         * Inputs under 200 characters print whole; longer ones show a 60 character window, the
         * last 60 characters for offset -1, otherwise 30 before and 30 after the offset.
         */
        private const val MAX_CHARS_TO_PRINT = 200
        private const val MAX_CHARS_BEFORE = 60
        private const val MAX_CHARS_AFTER = 60

        @JvmStatic
        fun truncateInput(offset: Int, input: CharSequence): CharSequence {
            if (input.length < MAX_CHARS_TO_PRINT) return input
            if (offset == -1) {
                val injectedInput = input.length - MAX_CHARS_BEFORE
                return if (injectedInput <= 0) input else "....." + input.subSequence(
                    injectedInput,
                    input.length
                ).toString()
            }
            // For length 500 and offset 100 the window is 70 to 130, marked with "....." on both
            // sides; for offset 10 the start of -10 is clamped to 0 and the left marker is left
            // out.
            val start = offset - MAX_CHARS_BEFORE / 2
            val end = offset + MAX_CHARS_AFTER / 2
            val lPrefix = if (start <= 0) "" else "....."
            val rPrefix = if (end >= input.length) "" else "....."
            return lPrefix + input.subSequence(
                if (start < 0) 0 else start,
                if (end > input.length) input.length else end
            ).toString() + rPrefix
        }

        /**
         * reader.m is declared to return Nothing, so these helpers never return normally and
         * callers can use them as expressions.
         */
        @JvmStatic
        fun throwNonFiniteFloat(reader: E_2, number: Number): Nothing =
            reader.m(
                "Unexpected special floating-point value $number. " +
                        "By default, non-finite floating point values are prohibited because they do not conform JSON specification",
                hint = "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'"
            )

        /**
         * The reported position is one before reader.a, and the hint names allowTrailingCommas.
         */
        @JvmStatic
        fun throwTrailingComma(reader: E_2, entity: String): Nothing =
            reader.m(
                "Trailing comma before the end of JSON $entity",
                reader.a - 1,
                "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingCommas = true' in 'Json {}' builder to support them."
            )

        /**
         * Gives the message "Trailing comma before the end of JSON object".
         */
        @JvmStatic
        fun throwTrailingCommaInObject(reader: E_2): Nothing =
            throwTrailingComma(reader, "object")
    }
}
