/*
 * Holds two shared marker objects, labelled NULL and DONE, each built with 0.
 */
package app.galtador;

import Cb.E_2;

// Marker symbols
public final class FlowSymbols
{
	public static final E_2 NULL_TOKEN = new E_2(0, "NULL");
	public static final E_2 DONE_TOKEN = new E_2(0, "DONE");
}
