/*
 * Continuation singleton whose context is eb.h_2.n and which discards every result passed to f.
 */
package app.galtador;

public final class EmptyContinuation implements eb.d_2<Object>
{
	public static final EmptyContinuation INSTANCE = new EmptyContinuation();

	@Override public final eb.f_2 a()
	{
		return eb.h_2.n;
	}

	@Override public final void f(final Object result) {}
}
