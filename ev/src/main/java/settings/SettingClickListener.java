package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The listener the settings screen gives its first menu-pair item: it holds no screen, so a click
 * does nothing.
 */
public final class SettingClickListener extends Lambda<Unit> implements Function0<Unit> {
    public static final SettingClickListener INSTANCE = new SettingClickListener();

    public SettingClickListener() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
