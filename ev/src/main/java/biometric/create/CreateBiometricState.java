/*
 * Events that the PIN creation screen sends to its view, each a single shared instance.
 */
package biometric.create;

import app.ui.common.ViewEvent;

public abstract class CreateBiometricState implements ViewEvent
{

    public static final class Idle extends CreateBiometricState
    {

        public static final Idle instance = new Idle();
    }

    /**
     * Sent by PinTextWatcher once the first full entry is stored.
     */
    public static final class PinEntered extends CreateBiometricState
    {

        public static final PinEntered instance = new PinEntered();
    }

    public static final class PinMismatch extends CreateBiometricState
    {

        public static final PinMismatch instance = new PinMismatch();
    }

    public static final class ResetRequested extends CreateBiometricState
    {

        public static final ResetRequested instance = new ResetRequested();
    }

    /**
     * Sent after the confirmation matches and the PIN is saved.
     */
    public static final class PinConfirmed extends CreateBiometricState
    {

        public static final PinConfirmed instance = new PinConfirmed();
    }

    /**
     * Sent when a full entry does not match the stored PIN or the first-entered PIN.
     */
    public static final class PinInvalid extends CreateBiometricState
    {

        public static final PinInvalid instance = new PinInvalid();
    }

    /**
     * Sent after the saved PIN is removed.
     */
    public static final class PinCleared extends CreateBiometricState
    {

        public static final PinCleared instance = new PinCleared();
    }

}
