/*
 * Keeps the base repository's event handling and, for tap events only, also refreshes the attached
 * biometric session.
 */
package app.events;

import app.navigation.BiometricEvent;
import biometric.BiometricRepository;
import biometric.BiometricSession;
import repository.LocalRepository;

public final class TabEventHandler extends BiometricRepository
{
    public TabEventHandler(final LocalRepository localEventRepository) {
        super(localEventRepository);
    }

    // A tap event additionally refreshes the current session, if one is attached.
    @Override
    public final void onEvent(final BiometricEvent e) {
        super.onEvent(e);
        if (e instanceof TapEvent) {
            // Reading the field once into a local makes the null check and the refresh act on the
            // same session object.
            final BiometricSession currentSession = this.session;
            if (currentSession != null) {
                currentSession.refresh();
            }
        }
    }
}
