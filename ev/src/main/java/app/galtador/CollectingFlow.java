/*
 * Runs the stored block against a given collector inside a SafeCollector scope built from the
 * caller's continuation and its context, returning the suspended marker unchanged and B_2.a
 * otherwise.
 */
package app.galtador;

import ab.B_2;

public final class CollectingFlow implements Ab.e_2
{
	public final Ab.l_2 block;

	@Override
	public final Object a(Ab.f_2 collector, eb.d_2 continuation)
	{
		final Bb.q_2 body = new Bb.q_2(this.block, collector, null);
		final SafeCollector<?> snapshot = new SafeCollector<>(continuation, continuation.a());
		final Object result = Db.b_2.l(snapshot, snapshot, body);
		return (result == fb.a_2.COROUTINE_SUSPENDED) ? result : B_2.a;
	}

	public CollectingFlow(final Ab.l_2 block)
	{
		this.block = block;
	}
}
