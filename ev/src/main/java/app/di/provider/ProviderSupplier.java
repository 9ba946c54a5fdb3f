/*
 * Marker interface that extends Ya.a_2 and adds no members of its own.
 */
package app.di.provider;

public interface ProviderSupplier<T> extends Ya.a_2<T> {
}
