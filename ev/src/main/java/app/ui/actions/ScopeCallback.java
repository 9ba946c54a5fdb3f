package app.ui.actions;

public interface ScopeCallback
{
	/**
	 * Called while a scope closes, before its callback list is cleared and it is marked closed.
	 */
	void dispose(Bc.c_2 scp);
}
