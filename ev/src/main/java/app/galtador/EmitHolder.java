/*
 * Exposes the shared EmitReference singleton through a static field.
 */
package app.galtador;

public final class EmitHolder
{
	public static final EmitReference EMIT_REF;

	static { EMIT_REF = EmitReference.INSTANCE; }
}
