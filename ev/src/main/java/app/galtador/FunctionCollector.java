/*
 * Hands each value to emitter.o with the caller's continuation; a suspended marker is passed back
 * so the caller suspends, and any other result becomes B_2.a.
 */
package app.galtador;

import ab.B_2;

// Collector that sends each value to a channel
public final class FunctionCollector<T> implements Ab.f_2<T>
{
	public final zb.r_2 emitter;

	@Override
	public final Object d(final T value, final eb.d_2<? super B_2> continuation)
	{
		final Object unit = this.emitter.o(continuation, value);
		return (unit == fb.a_2.COROUTINE_SUSPENDED) ? unit : B_2.a;
	}

	public FunctionCollector(final zb.r_2 emitter)
	{
		this.emitter = emitter;
	}
}
