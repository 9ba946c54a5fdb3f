/*
 * Adapts a continuation so that a() reports the supplied context instead of the delegate's own;
 * c() exposes the delegate only when it is a d_2, and f forwards each result unchanged.
 */
package app.galtador;

import gb.d_2;

public final class ContinuationWrapper<T> implements eb.d_2<T>, d_2
{
	public final eb.d_2<T> delegate;

	public final eb.f_2 context;

	public ContinuationWrapper(final eb.d_2<? super T> delegate, final eb.f_2 context)
	{
		this.delegate = (eb.d_2<T>)delegate;
		this.context = context;
	}

	@Override public final eb.f_2 a()
	{
		return this.context;
	}

	@Override public final d_2 c()
	{
		return (this.delegate instanceof d_2) ? (d_2)this.delegate : null;
	}

	@Override public final void f(final Object result)
	{
		this.delegate.f(result);
	}
}
