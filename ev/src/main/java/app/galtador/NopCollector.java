/*
 * Collector singleton that drops each value and returns B_2.a at once, never suspending.
 */
package app.galtador;

import ab.B_2;

// Collector that ignores every value
public final class NopCollector implements Ab.f_2<Object>
{
	public static final NopCollector INSTANCE = new NopCollector();

	@Override
	public final Object d(final Object value, final eb.d_2<? super B_2> continuation)
	{
		return B_2.a;
	}
}
