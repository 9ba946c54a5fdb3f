/*
 * Pairs Kotlin classes (primitives, their arrays, unsigned types, Unit, Void and Duration) with
 * serializer objects for lookup by class. It also provides capitalize, which changes only a
 * string's first character.
 */
package serialization

import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass
import kotlin.time.Duration

/**
 * Keys are KClass values, so callers look up with x::class, and any class not listed has no entry.
 */
val serializersByType: Map<KClass<*>, KSerializer<*>> = mapOf(
  String::class to StringSerializer,
  Char::class to CharSerializer,
  CharArray::class to CharArraySerializer,
  Double::class to DoubleSerializer,
  DoubleArray::class to DoubleArraySerializer,
  Float::class to FloatSerializer,
  FloatArray::class to FloatArraySerializer,
  Long::class to LongSerializer,
  LongArray::class to LongArraySerializer,
  ULong::class to ULongSerializer,
  ULongArray::class to ULongArraySerializer,
  Int::class to IntSerializer,
  IntArray::class to IntArraySerializer,
  UInt::class to UIntSerializer,
  UIntArray::class to UIntArraySerializer,
  Short::class to ShortSerializer,
  ShortArray::class to ShortArraySerializer,
  UShort::class to UShortSerializer,
  UShortArray::class to UShortArraySerializer,
  Byte::class to ByteSerializer,
  ByteArray::class to ByteArraySerializer,
  UByte::class to UByteSerializer,
  UByteArray::class to UByteArraySerializer,
  Boolean::class to BooleanSerializer,
  BooleanArray::class to BooleanArraySerializer,
  Unit::class to UnitSerializer,
  Void::class to VoidSerializer,
  Duration::class to DurationSerializer
)

/**
 * An empty string comes back unchanged.
 */
fun capitalize(str: String): String {
  return if (str.isNotEmpty()) {

    val first = str[0]
    // Only a lower-case first char is changed, so digits and capitals pass through as they are.
    val uppercased = if (first.isLowerCase()) {
      // A multi-char upper form keeps its first char upper and lower-cases the rest, so 'ß'
      // becomes "Ss". A single-char form is replaced by titlecaseChar, so 'ǆ' becomes 'ǅ'.
      first.toString().uppercase().let { upper ->
        if (upper.length > 1) {
          // 'ŉ' keeps its full upper-case form
          if (first == 'ŉ') return@let upper
          upper[0] + upper.substring(1).lowercase()
        } else {
          first.titlecaseChar().toString()
        }
      }
    } else {
      first.toString()
    }
    // The rest of the string is appended untouched, so "aBC" gives "ABC".
    uppercased + str.substring(1)
  } else {
    str
  }
}
