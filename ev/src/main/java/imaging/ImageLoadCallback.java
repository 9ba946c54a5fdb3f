package imaging;

import app.user.UserProfile;

import com.cytalor.presenter.edit.ProfileEditFragment;

import databinding.FragmentProfileEditBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the profile photo's load is cleared (it failed or the view let it go): the avatar
 * gives way to the first letter of the user's display name.
 */
public final class ImageLoadCallback extends Lambda<Unit> implements Function0<Unit> {
    public final FragmentProfileEditBinding binding;
    public final ProfileEditFragment fragment;
    public final UserProfile user;
    public final int variant;

    public ImageLoadCallback(FragmentProfileEditBinding binding, ProfileEditFragment fragment, UserProfile user, int variant) {
        super(0);
        this.binding = binding;
        this.fragment = fragment;
        this.user = user;
        this.variant = variant;
    }

    @Override
    public final Unit invoke() {
        String displayName = this.user != null ? this.user.displayName : null;
        this.fragment.showInitials(displayName == null || displayName.isEmpty() ? "" : displayName.substring(0, 1));
        return Unit.INSTANCE;
    }
}
