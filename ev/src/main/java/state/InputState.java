package state;

/**
 * Written from its caller (app/review2/UpdateStationInfoLambda): the text entered for a field,
 * whose first character that lambda shows in the value row.
 */
public final class InputState {
    public final CharSequence text;

    public InputState(CharSequence text) {
        this.text = text;
    }
}
