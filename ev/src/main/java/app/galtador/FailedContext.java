/*
 * Keeps an exception beside another context; H, Y, r and k all forward to the wrapped context, so
 * their results ignore the stored cause, which only code reading the cause field sees.
 */
package app.galtador;

// Context that delegates to the wrapped context and keeps the exception it failed with
public final class FailedContext implements eb.f_2
{
	public final eb.f_2 context;
	public final Throwable cause;

	public FailedContext(final eb.f_2 context, final Throwable cause)
	{
		this.cause = cause;
		this.context = context;
	}

	@Override public final <R> R H(final R initial, final nb.p_2<? super R, ? super eb.f_2.a_2, ? extends R> operation)
	{
		return this.context.H(initial, operation);
	}

	/**
	 * Combining yields the wrapped context's result, so the cause is not carried into the combined
	 * context.
	 */
	@Override public final eb.f_2 Y(final eb.f_2 context)
	{
		return this.context.Y(context);
	}

	@Override public final <E extends eb.f_2.a_2> E r(final eb.f_2.b_2<E> key)
	{
		return this.context.r(key);
	}

	@Override public final eb.f_2 k(final eb.f_2.b_2<?> key)
	{
		return this.context.k(key);
	}
}
