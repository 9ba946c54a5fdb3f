package app.profile.listeners;

import com.cytalor.presenter.ProfileAction;
import com.cytalor.presenter.ProfileFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Written from its caller (ProfileFragment's reward text, kind 2): sends OpenInterestPage, which
 * ProfileFragment.handleEvent opens in a Custom Tab and which nothing else sends. Inferred, not read
 * from code: check against the app.
 */
public final class SettingsActionLambda extends Lambda implements Function0 {
    public final ProfileFragment fragment;
    public final int kind;

    public SettingsActionLambda(ProfileFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().sendEvent(ProfileAction.OpenInterestPage.INSTANCE);
        return Unit.INSTANCE;
    }
}
