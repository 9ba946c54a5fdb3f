package ui;

import app.ui.common.ViewEvent;

/** Written from its reader (ReserveFragment.handleEvent): the event that asks the screen to hide the keyboard. */
public final class HideKeyboard implements ViewEvent {
    public static final HideKeyboard INSTANCE = new HideKeyboard();

    private HideKeyboard() {
    }
}
