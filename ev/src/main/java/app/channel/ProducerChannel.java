/*
 * Joins C_2 with SendChannel into one type for producers; it adds no members of its own.
 */
package app.channel;

import dispatcher.C_2;

public interface ProducerChannel<E> extends C_2, SendChannel<E> {
}
