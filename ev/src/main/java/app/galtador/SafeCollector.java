package app.galtador;

// Scope coroutine that treats an AbortFlowException from a child as handled
public final class SafeCollector<T> extends Cb.A_2<T>
{
	@Override
	public final boolean z(Throwable cause)
	{
		// An AbortFlowException returns true without calling v. Any other cause goes to v.
		return (!(cause instanceof AbortFlowException)) ? v(cause) : true;
	}

	public SafeCollector(final eb.d_2 context, final eb.f_2 key)
	{
		super(context, key);
	}
}
