package app.galtador;

// Flow that can create a copy of itself with other settings
public interface FusibleFlow<T> extends Ab.e_2<T>
{
	/**
	 * Returns a flow with the given context, capacity and strategy applied.
	 */
	Ab.e_2<T> fuse(final eb.f_2 context, final int capacity, final zb.a_2 strategy);
}
