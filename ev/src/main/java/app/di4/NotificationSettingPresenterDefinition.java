/*
 * Builds a NotificationSettingViewModel from two loaders resolved through the scope, a
 * NotificationSettingsLoader and then a MarketingSettingsLoader. The ParametersHolder is only
 * null-checked, so call-site parameters cannot change which loaders are injected.
 */
package app.di4;

import org.koin.core.scope.Scope;
import com.cytalor.presenter.setting.notification.NotificationSettingViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import sessiondata.MarketingSettingsLoader;
import sessiondata.NotificationSettingsLoader;
import org.koin.core.parameter.ParametersHolder;

public final class NotificationSettingPresenterDefinition extends Lambda implements Function2 {
    public static final NotificationSettingPresenterDefinition INSTANCE = new NotificationSettingPresenterDefinition(2);

    public NotificationSettingPresenterDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // If the scope cannot supply the first loader, Koin throws before the second is looked up,
        // and no view model is created.
        return new NotificationSettingViewModel((NotificationSettingsLoader) viewModel.get(Reflection.getOrCreateKotlinClass(NotificationSettingsLoader.class), null, null), (MarketingSettingsLoader) viewModel.get(Reflection.getOrCreateKotlinClass(MarketingSettingsLoader.class), null, null));
    }
}
