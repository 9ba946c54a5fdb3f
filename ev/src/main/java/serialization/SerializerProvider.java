/*
 * Declares a lookup that returns a serializer for a given class reference.
 */
package serialization;

public interface SerializerProvider<T> {
    Ib.a_2<T> serializerFor(tb.b_2<Object> kClass);
}
