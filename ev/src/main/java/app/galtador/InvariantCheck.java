/*
 * Fold step that counts how many elements of an emitting context match the same-keyed elements of
 * collectorState.r. For the job key it climbs past Cb.A_2 parents and throws when the collector's
 * job is not reached; every other key must map to the identical element.
 */
package app.galtador;

import dispatcher.j0_2;

// Checks each element of the emitting context against the collector's context
public final class InvariantCheck extends ob.m_2 implements nb.p_2
{
	public final Bb.v_2<?> collectorState;

	@Override
	public final Object h(final Object countVal, final Object elem)
	{
		final int count = ((Number)countVal).intValue();
		final eb.f_2.a_2 element1 = (eb.f_2.a_2)elem;
		final eb.f_2.b_2 key = element1.getKey();
		final eb.f_2.a_2 element2 = this.collectorState.r.r(key);
		if (key == j0_2.b_2.n)
		{
			final j0_2 job = (j0_2)element2;
			// Walks up past scope coroutines until the expected job or another job is reached
			j0_2 emitter = (j0_2)element1;
			while (emitter != null && emitter != job && emitter instanceof Cb.A_2)
			{
				emitter = emitter.getParent();
			}
			if (emitter != job)
			{
				throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emitter + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
			}
			// A null collector job adds nothing to the count, although the check above still
			// passes when the climb ends at null.
			return (job != null) ? (count + 1) : count;
		}
		// A mismatch returns Integer.MIN_VALUE, and later matches only add to it; e.g. MIN_VALUE,
		// then MIN_VALUE+1, MIN_VALUE+2, so the total stays negative.
		return (element1 != element2) ? Integer.MIN_VALUE : (count + 1);
	}

	public InvariantCheck(final Bb.v_2<?> collectorState)
	{
		super(2);
		this.collectorState = collectorState;
	}
}
