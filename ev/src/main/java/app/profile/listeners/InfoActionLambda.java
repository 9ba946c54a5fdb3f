package app.profile.listeners;

import app.common.ImageLoaderHelper;
import com.cytalor.presenter.ProfileFragment;
import com.fenriria.ev.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import navigation.NavigationController;

/**
 * Written from its caller (ProfileFragment's help row, kind 1): opens the report-an-issue screen
 * (feedbackFragment), the profile graph's one destination no other code opens. Inferred from the
 * row, not read from code: check against the app.
 */
public final class InfoActionLambda extends Lambda implements Function0 {
    public final ProfileFragment fragment;
    public final int kind;

    public InfoActionLambda(ProfileFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        NavigationController.navigate(R.id.feedbackFragment, ImageLoaderHelper.findNavController(this.fragment));
        return Unit.INSTANCE;
    }
}
