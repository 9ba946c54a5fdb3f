/*
 * Wraps one navigation step as a zero-argument Kotlin function: invoking it asks the held settings
 * fragment's navigation controller to follow the action to the about destination, and returns
 * Unit.
 */
package settingactions;

import app.common.ImageLoaderHelper;

import com.cytalor.R;
import com.cytalor.presenter.setting.SettingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click on the settings item that opens the about screen.
 */
public final class AboutClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final SettingFragment fragment;
    public final int variant;

    public AboutClickAction(SettingFragment settingFragment, int i) {
        // Arity zero matches Function0, so invoke takes no arguments.
        super(0);
        this.fragment = settingFragment;
        this.variant = i;
    }

    @Override
    public final Unit invoke() {
        ImageLoaderHelper.findNavController(this.fragment).navigate(R.id.action_settingFragment_to_aboutFragment);
        return Unit.INSTANCE;
    }
}
