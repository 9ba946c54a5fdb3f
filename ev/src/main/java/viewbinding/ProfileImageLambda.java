package viewbinding;

import app.user.UserProfile;

import com.cytalor.presenter.ProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (ProfileFragment's header, the photo load's onCleared callback): when
 * the photo is dropped the header falls back to the initial of the display name, as it does for
 * a user without a photo URL.
 */
public final class ProfileImageLambda implements Function0<Unit> {
    public final ProfileFragment fragment;
    public final UserProfile user;

    public ProfileImageLambda(ProfileFragment fragment, UserProfile user) {
        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public Unit invoke() {
        String displayName;
        Character initial;
        if (user != null && (displayName = user.displayName) != null) {
            initial = displayName.length() == 0 ? null : displayName.charAt(0);
        } else {
            initial = null;
        }
        fragment.setInitials(initial != null ? String.valueOf(initial) : "");
        return Unit.INSTANCE;
    }
}
