/*
 * Shares one SessionManager through a public static field that any code may assign or read.
 */
package app.session;

import session.SessionManager;

public final class SessionHolder {
   public static SessionManager provider;
   public static final SessionHolder INSTANCE = new SessionHolder();
}
