/*
 * Single-method callback that receives a Koin Scope to act on.
 */
package app.ui.actions;

import org.koin.core.scope.Scope;

public interface ScopeCallback
{
	void dispose(Scope scp);
}
