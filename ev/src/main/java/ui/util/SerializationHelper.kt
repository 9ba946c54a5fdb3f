/*
 * Gathers unrelated helpers in a companion object, next to a small supplier whose one method picks
 * its result from the constructor's type number. Most of the logic resolves serializers.
 * serializersForTypeArguments turns a type's arguments into serializers, in order, and
 * createSerializerForType builds the outer class's serializer from that list, so the arguments
 * must be resolved first. The rest covers radix and character checks, escaping bytes as text,
 * starting and intercepting coroutines, and testing MediaStore URIs.
 */
package ui.util

import android.content.ContentResolver
import android.media.ImageReader
import android.net.Uri
import android.provider.MediaStore

import androidx.datastore.preferences.protobuf.g_2

import com.google.android.gms.internal.measurement.J4_2
import com.google.android.gms.internal.measurement.K4_2
import com.google.android.gms.internal.measurement.h5_2
import com.google.android.gms.internal.measurement.i5_2

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.HashMapSerializer
import kotlinx.serialization.internal.HashSetSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.LinkedHashSetSerializer
import kotlinx.serialization.internal.MapEntrySerializer
import kotlinx.serialization.internal.PairSerializer
import kotlinx.serialization.internal.ReferenceArraySerializer
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.modules.SerializersModule

import t5.I_2
import kotlin.coroutines.jvm.internal.ContinuationImpl
import org.koin.dsl.ModuleDSLKt

/** Assorted static helpers; as a supplier it returns the measurement value selected by [type]. */
class SerializationHelper(private val type: Int) : I_2 {
    /**
     * Only type 8 takes the first branch. Every other value, including zero and negatives, takes
     * the second.
     */
    override fun zza(): Any = when (type) {
        8 -> (K4_2.o.get() as J4_2).l()
        else -> (i5_2.o.get() as h5_2).zzc()
    }

    companion object {
        /**
         * Accepts 2 through 36. Radix 1 throws IllegalArgumentException with the message "radix 1
         * was not in valid range 2..36".
         */
        fun checkRadix(radix: Int) {
            require(radix in Char.MIN_RADIX..Char.MAX_RADIX) {
                "radix $radix was not in valid range ${Char.MIN_RADIX..Char.MAX_RADIX}"
            }
        }

        inline fun createCoroutineUnintercepted(
            receiver: (Any?, Any?) -> Any?,
            value: xb.a_2,
            completion: xb.a_2
        ): Continuation<Any?> {
            // A receiver of type gb.a_2 builds the continuation itself. Any other lambda is
            // wrapped below, and an identity check on completion's p picks one of two wrappers;
            // only the second is passed that context.
            if (receiver is gb.a_2) {
                return receiver.e(completion, value)
            }
            val context = completion.p
            return if (context === EmptyCoroutineContext) fb.b_2(
                receiver,
                completion,
                value
            ) else fb.c_2(
                completion,
                context,
                receiver,
                value
            )
        }

        fun newImageReader(width: Int, height: Int, format: Int, maxImages: Int) =
            C.c_2(
                ImageReader.newInstance(width, height, format, maxImages)
            )

        /**
         * Identical chars match at once. With ignoreCase, a second comparison lowercases the
         * uppercased forms, which catches pairs whose uppercase forms differ but whose lowercase
         * forms agree.
         */
        fun charsEqualIgnoreCase(a: Char, b: Char, ignoreCase: Boolean): Boolean =
            a == b || ignoreCase && (a.uppercaseChar() == b.uppercaseChar() ||
                a.uppercaseChar().lowercaseChar() == b.uppercaseChar().lowercaseChar())

        /**
         * Escapes bytes like a C string literal. Quote, apostrophe, backslash and the named
         * control codes get backslash escapes, printable ASCII is copied, and every other byte
         * becomes a three-digit octal escape.
         */
        fun escapeBytes(data: g_2): String {
            val sb = StringBuilder(data.size())
            for (i in 0 until data.size()) {
                // toInt keeps the sign, so bytes from 128 up arrive negative, miss every case and
                // 32..126, and take the octal branch.
                val e = data.b(i).toInt()
                when (e) {
                    34 -> sb.append("\\\"") // "
                    39 -> sb.append("\\'") // '
                    92 -> sb.append("\\\\") // \
                    7 -> sb.append("\\a")
                    8 -> sb.append("\\b")
                    12 -> sb.append("\\f")
                    10 -> sb.append("\\n")
                    13 -> sb.append("\\r")
                    9 -> sb.append("\\t")
                    11 -> sb.append("\\v")
                    in 32..126 -> sb.append(e.toChar())
                    else -> {
                        sb.append('\\')
                        // Each digit is 48 plus three bits, and the masks drop the sign bits, so
                        // byte 0xE9 (int -23) gives 3, 5, 1 and appends \351.
                        sb.append((48 + (e ushr 6 and 3)).toChar())
                        sb.append((48 + (e ushr 3 and 7)).toChar())
                        sb.append((48 + (e and 7)).toChar())
                    }
                }
            }
            return sb.toString()
        }

        inline fun <T> Continuation<T>.intercepted(): Continuation<T> {
            // Only a ContinuationImpl is intercepted; any other continuation is returned
            // unchanged.
            val impl = this as? ContinuationImpl ?: return this
            var result = impl.p
            // When the context has no interceptor, impl itself is stored, so later calls skip the
            // lookup and return impl.
            if (result == null) {
                // Ask the context's interceptor once and cache the result on the continuation.
                result = impl.context[ContinuationInterceptor.Key]?.interceptContinuation(impl) ?: impl
                impl.p = result
            }
            @Suppress("UNCHECKED_CAST")
            return result as Continuation<T>
        }

        /**
         * Returns false for null. The constant-first comparisons cannot throw on a null scheme or
         * authority, so only content URIs with the media authority pass.
         */
        fun isMediaStoreUri(uri: Uri?): Boolean =
            uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme && MediaStore.AUTHORITY == uri.authority

        /**
         * Returns true if either test accepts the character.
         */
        fun isWhitespaceChar(c: Char): Boolean =
            c.isWhitespace() || Character.isSpaceChar(c)

        /**
         * Matches built-in containers by exact class equality and reads args by position. A Map
         * needs at least two entries and a Triple three, or the index access throws.
         */
        fun createSerializerForType(
            type: KClass<*>,
            args: ArrayList<KSerializer<Any?>>,
            elementType: () -> Any?
        ): KSerializer<*>? {
            val serializer: KSerializer<*>? = when {
                // Collection and both list types decode as ArrayList. Read-only Set and Map get
                // the linked variants, which keep insertion order.
                type == Collection::class || type == List::class || type == MutableList::class || type == ArrayList::class ->
                    ArrayListSerializer(args[0])

                type == HashSet::class -> HashSetSerializer(args[0])
                type == Set::class || type == MutableSet::class || type == LinkedHashSet::class ->
                    LinkedHashSetSerializer(args[0])

                type == HashMap::class -> HashMapSerializer(args[0], args[1])
                type == Map::class || type == MutableMap::class || type == LinkedHashMap::class ->
                    LinkedHashMapSerializer(args[0], args[1])

                type == Map.Entry::class -> MapEntrySerializer(args[0], args[1])
                type == Pair::class -> PairSerializer(args[0], args[1])
                type == Triple::class -> TripleSerializer(args[0], args[1], args[2])
                // Every array class uses the reference-array serializer, and elementType is called
                // only in this branch.
                type.java.isArray ->
                    @Suppress("UNCHECKED_CAST")
                    ReferenceArraySerializer(elementType() as KClass<Any>, args[0])

                else -> null
            }
            if (serializer != null) return serializer

            // Not a built-in container: build the serializer for the class from its argument serializers.
            return ModuleDSLKt.b(type, *args.toTypedArray())
        }

        /**
         * A null result from the lookup becomes a thrown Ib.i_2. Its message uses the class's
         * simple name, or a placeholder when simpleName is null.
         */
        fun serializerOrThrow(module: SerializersModule, type: KType): KSerializer<Any?> =
            Ib.m_2.a(module, type, true) ?: throw Ib.i_2(
                "Serializer for class '${Mb.q0_2.c(type).simpleName
                    ?: "<local class name not available>"}' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"
            )

        /**
         * Returns serializers in argument order. With the flag set, the first missing serializer
         * throws through serializerOrThrow. Without it, the first missing one makes the whole
         * result null, never a partial list.
         */
        fun serializersForTypeArguments(
            module: SerializersModule,
            arguments: List<KType>,
            failOnMissingTypeArgSerializer: Boolean
        ): ArrayList<KSerializer<Any?>>? {
            // An empty argument list gives an empty list, not null.
            val serializers = ArrayList<KSerializer<Any?>>(arguments.size)
            if (failOnMissingTypeArgSerializer) {
                for (argType in arguments) {
                    serializers.add(serializerOrThrow(module, argType))
                }
            } else {
                for (argType in arguments) {
                    serializers.add(Ib.m_2.a(module, argType, false) ?: return null)
                }
            }
            return serializers
        }
    }
}
