/*
 * Callable reference to a collector's emit: g casts its first argument to Ab.f_2 and calls d with
 * the value and continuation, returning whatever d returns, including a suspended marker.
 */
package app.galtador;

// Function reference to the collector's emit method
public final class EmitReference extends ob.j_2 implements nb.q_2
{
	public static final EmitReference INSTANCE = new EmitReference(3, Ab.f_2.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

	public EmitReference(final int arity, final Class owner, final String name, final String signature, final int flags)
	{
		super(arity, owner, name, signature, flags);
	}

	@Override
	public final Object g(final Object ref, final Object p1, final Object ccn)
	{
		return ((Ab.f_2)ref).d(p1, (eb.d_2)ccn);
	}
}
