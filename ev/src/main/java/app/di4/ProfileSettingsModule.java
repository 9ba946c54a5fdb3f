package app.di4;

import kotlin.collections.CollectionsKt;

import app.feedback.StationViewModel;
import issuetype.IssueTypeViewModel;
import app.session2.RequestResponsePair;
import app.status.StatusViewModel;
import carband.CarBandViewModel;
import com.cytalor.presenter.ProfileViewModel;
import com.cytalor.presenter.edit.ProfileEditViewModel;
import com.cytalor.presenter.feedback.selector.charger.ChargerTypeViewModel;
import com.cytalor.presenter.setting.notification.NotificationSettingViewModel;
import com.cytalor.presenter.setting.term.TermViewModel;
import com.zalvabex.presenter.mycar.MyCarViewModel;
import gender.GenderSelectorViewModel;
import notifications.NewsHostViewModel;
import pin.setting.BiometricController;
import ui.listener.DeactivateViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ModuleDSLKt;
import org.koin.core.scope.Scope;
import app.ads.ProfileRepository;
import sessiondata.UserSessionMapper;
import data.profile.ProfileEditor;
import network.api.AccountApi;

/**
 * The profile, settings and messages screens' view models: the definition lambdas of this package,
 * which no module held, plus the view models that take nothing from the Scope.
 */
public final class ProfileSettingsModule {
    public static final Module profileSettingsModule = ModuleDSLKt.module(false, Declarations.INSTANCE);

    public static final class Declarations extends Lambda implements Function1 {
        public static final Declarations INSTANCE = new Declarations();

        public Declarations() {
            super(1);
        }

        private static void factory(Module module, Class<?> type, Function2 definition) {
            StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier,
                    Reflection.getOrCreateKotlinClass(type), null, definition, Kind.Factory, CollectionsKt.emptyList())));
        }

        @Override
        public final Object invoke(Object obj) {
            Module module = (Module) obj;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            factory(module, ProfileViewModel.class, ProfilePresenterDefinition.INSTANCE);
            factory(module, ProfileEditViewModel.class, ProfileEditPresenterDefinition.INSTANCE);
            factory(module, GenderSelectorViewModel.class, ProviderViewModelDefinition.INSTANCE);
            factory(module, NotificationSettingViewModel.class, NotificationSettingPresenterDefinition.INSTANCE);
            factory(module, DeactivateViewModel.class, FourDependencyPresenterDefinition.INSTANCE);
            factory(module, TermViewModel.class, TermsPresenterDefinition.INSTANCE);
            factory(module, BiometricController.class, UserViewModelDefinition.INSTANCE);
            factory(module, ChargerTypeViewModel.class, ChargerFeedbackViewModelDefinition.INSTANCE);
            factory(module, IssueTypeViewModel.class, SingleUseCaseViewModelDefinition.INSTANCE);
            factory(module, StationViewModel.class, SingleUseCaseViewModelDefinitionAlt.INSTANCE);
            factory(module, settings.SettingViewModel.class, (scope, params) -> new settings.SettingViewModel());
            factory(module, RequestResponsePair.class, NotificationPairPresenterDefinition.INSTANCE);
            factory(module, viewmodel.LanguageViewModel.class, NotificationPairPresenterDefinition.INSTANCE);
            factory(module, NewsHostViewModel.class, new AreaViewModelDefinition(0));
            factory(module, StatusViewModel.class, new AreaViewModelDefinition(1));
            factory(module, CarBandViewModel.class, new AreaViewModelDefinition(2));
            factory(module, MyCarViewModel.class, new AreaViewModelDefinition(3));
            factory(module, UserSessionMapper.class, (scope, params) -> new UserSessionMapper((ProfileRepository)
                    ((Scope) scope).get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null)));
            factory(module, ProfileEditor.class, (scope, params) -> new ProfileEditor((AccountApi)
                    ((Scope) scope).get(Reflection.getOrCreateKotlinClass(AccountApi.class), null, null)));
            return Unit.INSTANCE;
        }
    }
}
