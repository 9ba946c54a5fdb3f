package menuactions;

import app.common.ImageLoaderHelper;

import com.cytalor.R;
import com.cytalor.presenter.setting.SettingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click on a settings menu item: variant 2 (the security group's item) opens the PIN settings.
 */
public final class MenuClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final int variant;
    public final Object target;

    public MenuClickAction(int i, Object obj) {
        super(0);
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke() {
        ImageLoaderHelper.findNavController((SettingFragment) this.target).navigate(R.id.action_settingFragment_to_pinSettingFragment);
        return Unit.INSTANCE;
    }
}
