/*
 * Builds one Koin module, filled when the class is first initialized, that registers the profile,
 * settings, messages and my-car definitions. Four private helpers wrap BeanDefinition
 * construction. factory and single register in the root scope, while scoped and screenFactory key
 * a definition to a screen class's TypeQualifier and declare that scope on the module. Each
 * definition lambda resolves its dependencies through the Scope it runs in, so nothing is built
 * until Koin is asked for a type. CarRepositoryState and SessionHistoryCache are singletons shared
 * by all their users.
 */
package app.di4;

import kotlin.collections.CollectionsKt;

import app.feedback.StationViewModel;
import issuetype.IssueTypeViewModel;
import app.session.RequestResponsePair;
import app.status.StatusViewModel;
import app.vehicle.VehicleDetailsCoordinator;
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
import address.data.AddressItemsLoader;
import address.data.AreaLoader;
import address.data.CarBandRepository;
import address.data.CarConnectorRepository;
import address.data.ConnectorTypeLoader;
import address.data.DeleteCarUseCase;
import address.data.SetDefaultCarUseCase;
import address.data.VehicleDetailsApi;
import app.ads.LookupServiceApi;
import app.charger.repository.AppPreferences;
import app.di5.DefinitionUtilsKt;
import app.mycar.menu.MyCarMenuDialogViewModel;
import biometric.BiometricRepository;
import car.CarRepositoryState;
import carmodel.CarModelViewModel;
import com.cytalor.presenter.feedback.FeedbackViewModel;
import com.cytalor.presenter.setting.deactivate.DeactivateAccountFragment;
import com.cytalor.presenter.ProfileFragment;
import com.zalvabex.presenter.MyCarActivity;
import com.zalvabex.presenter.edit.EditMyCarViewModel;
import com.zalvabex.presenter.edit.EditMyCarFragment;
import connector.ConnectorTypeViewModel;
import data.profile.ProfileMapper;
import network.api.VehicleApi;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.qualifier.TypeQualifier;
import sessiondata.IssueReportMapper;
import sessiondata.ChargingSettingsLoader;
import sessiondata.PriceSummaryMapper;
import vehicle.MyCarListRepository;
import app.ads.ChargerGateway;
import app.ads.VehicleGateway;
import chargehistory.ChargingHistoryViewModel;
import issuetype.IssueTypeMapper;
import language.LanguageRepository;
import sessioncache.SessionHistoryCache;
import sessiondata.AccountSessionData;
import sessiondata.ChargingSettingsMapper;
import sessiondata.MarketingSettingsLoader;
import sessiondata.NotificationSettingsLoader;
import sessiondata.SessionData;
import sessiondata.SessionListMapper;
import sessiondata.StationDataSource;
import usecase.TermUseCase;

/**
 * The profile, settings and messages screens' view models: the definition lambdas of this package,
 * which no module held, plus the view models that take nothing from the Scope.
 */
public final class ProfileSettingsModule {
    /**
     * createdAtStart is false, so the module only collects definitions. Declarations.INSTANCE runs
     * once here, when this field is first read, for example by app.di6.AppModules building its
     * list.
     */
    public static final Module profileSettingsModule = ModuleDSLKt.module(false, Declarations.INSTANCE);

    /**
     * The module body: invoke receives the Module being filled and adds every definition to it
     * through the helpers below.
     */
    public static final class Declarations extends Lambda implements Function1 {
        public static final Declarations INSTANCE = new Declarations();

        public Declarations() {
            super(1);
        }

        /**
         * Registers a root-scope Kind.Factory definition, which reruns the definition on every
         * resolution, so each caller gets a new instance. With a null qualifier and an empty
         * secondary-type list, the definition is found only by asking for exactly that type, not a
         * supertype.
         */
        private static void factory(Module module, Class<?> type, Function2 definition) {
            StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier,
                    Reflection.getOrCreateKotlinClass(type), null, definition, Kind.Factory, CollectionsKt.emptyList())));
        }

        /**
         * Same key as factory but Kind.Singleton, so the first resolution's instance is kept and
         * handed to every later caller. It is added through DefinitionUtilsKt.registerDefinition
         * instead of indexPrimaryType.
         */
        private static void single(Module module, Class<?> type, Function2 definition) {
            DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                    Reflection.getOrCreateKotlinClass(type), null, definition, Kind.Singleton, CollectionsKt.emptyList()), module);
        }

        /** A definition held by the scope of the given screen (and the screens whose scopes link to it). */
        private static void scoped(Module module, Class<?> screen, Class<?> type, Function2 definition) {
            // The scope is named by the screen's class, the TypeQualifier an Android scope
            // component uses for its own scope. The definition is therefore reached only from
            // scopes of that screen type or scopes linked to them.
            TypeQualifier scopeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(screen));
            // Kind.Scoped with a ScopedInstanceFactory gives one instance per live scope, so two
            // open ProfileFragment scopes each hold their own BiometricRepository.
            module.indexPrimaryType(new ScopedInstanceFactory<>(new BeanDefinition<>(scopeQualifier,
                    Reflection.getOrCreateKotlinClass(type), null, definition, Kind.Scoped, CollectionsKt.emptyList())));
            // Declares the screen's scope on the module. Module.scopes is a set, so a screen added
            // by both scoped and screenFactory is recorded once.
            module.getScopes().add(scopeQualifier);
        }

        /** A factory held by the scope of the given screen: what it resolves comes from that scope (and its links). */
        private static void screenFactory(Module module, Class<?> screen, Class<?> type, Function2 definition) {
            TypeQualifier scopeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(screen));
            // A new instance on each resolution, but keyed under the screen's qualifier, so it is
            // found from that screen's scope. Its get calls run against that scope, where a scoped
            // BiometricRepository is seen before the root's.
            module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(scopeQualifier,
                    Reflection.getOrCreateKotlinClass(type), null, definition, Kind.Factory, CollectionsKt.emptyList())));
            module.getScopes().add(scopeQualifier);
        }

        /**
         * Resolves type from the given scope with no qualifier and no parameters, after casting
         * the raw lambda argument. Koin throws if no definition for exactly that class is
         * reachable.
         */
        private static Object get(Object scope, Class<?> type) {
            return ((Scope) scope).get(Reflection.getOrCreateKotlinClass(type), null, null);
        }

        @Override
        public final Object invoke(Object obj) {
            // A receiver of any other type fails this cast before anything is registered.
            Module module = (Module) obj;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            // Each class below is the lookup key and must be the type its definition returns, or
            // callers that cast the result fail when they resolve it.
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
            // Keyed by settings.SettingViewModel, the class EmptyViewModelDefinition returns; it
            // takes nothing from the scope.
            factory(module, settings.SettingViewModel.class, EmptyViewModelDefinition.INSTANCE);
            factory(module, RequestResponsePair.class, NotificationPairPresenterDefinition.INSTANCE);
            factory(module, viewmodel.LanguageViewModel.class, NotificationPairPresenterDefinition.INSTANCE);
            // Four separate instances, one per variant: 0 builds NewsHostViewModel, 1
            // StatusViewModel, 2 VehicleDetailsCoordinator and 3 MyCarViewModel, matching the
            // class each is registered under.
            factory(module, NewsHostViewModel.class, new AreaViewModelDefinition(0));
            factory(module, StatusViewModel.class, new AreaViewModelDefinition(1));
            factory(module, VehicleDetailsCoordinator.class, new AreaViewModelDefinition(2));
            factory(module, MyCarViewModel.class, new AreaViewModelDefinition(3));
            // Inline definitions ignore params and take their single dependency from the resolving
            // scope, so a UserSessionMapper gets whatever ProfileRepository that scope provides.
            factory(module, UserSessionMapper.class, (scope, params) -> new UserSessionMapper((ProfileRepository)
                    ((Scope) scope).get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null)));
            factory(module, ProfileEditor.class, (scope, params) -> new ProfileEditor((AccountApi)
                    ((Scope) scope).get(Reflection.getOrCreateKotlinClass(AccountApi.class), null, null)));
            // The rest of this package's definitions, registered nowhere else.
            factory(module, FeedbackViewModel.class, FeedbackPresenterDefinition.INSTANCE);
            // These reuse the package's singleton definition objects; the ChargingSettingsLoader
            // registered here is also what NotificationSettingsLoader resolves below.
            factory(module, PriceSummaryMapper.class, ApiFactoryDefinition.INSTANCE);
            factory(module, ChargingSettingsLoader.class, StoreFactoryDefinition.INSTANCE);
            // The mappers are bound as the types their screens ask for: the terms (TermViewModel), the station
            // picker (StationViewModel) and the issue types (IssueTypeViewModel).
            factory(module, TermUseCase.class, PairedServiceFactoryDefinition.INSTANCE);
            factory(module, StationDataSource.class, RepositoryFactoryDefinition.INSTANCE);
            factory(module, ProfileMapper.class, SingleApiFactoryDefinition.INSTANCE);
            factory(module, IssueReportMapper.class, SingleApiFactoryDefinitionAlt.INSTANCE);
            factory(module, IssueTypeMapper.class, SingleRepositoryFactoryDefinition.INSTANCE);
            // The notification settings screen reads through ChargingSettingsLoader and updates through
            // ChargingSettingsMapper; the deactivate screen closes the account through ProfileRepository.
            factory(module, NotificationSettingsLoader.class, (scope, params) -> new NotificationSettingsLoader(
                    (ChargingSettingsLoader) get(scope, ChargingSettingsLoader.class)));
            // The ChargingSettingsMapper is built inline rather than resolved, so each
            // MarketingSettingsLoader gets its own mapper around the resolved VehicleGateway.
            factory(module, MarketingSettingsLoader.class, (scope, params) -> new MarketingSettingsLoader(
                    new ChargingSettingsMapper((VehicleGateway) get(scope, VehicleGateway.class))));
            // Bound under the SessionData type: a request for SessionData yields an
            // AccountSessionData, while a request for AccountSessionData itself finds nothing,
            // since only the given class is indexed.
            factory(module, SessionData.class, (scope, params) -> new AccountSessionData((ProfileRepository) get(scope, ProfileRepository.class)));
            // The charging history: one list of the sessions loaded so far, which the screen clears when it closes.
            single(module, SessionHistoryCache.class, (scope, params) -> new SessionHistoryCache());
            // The cache is resolved once and handed to both the SessionListMapper and the view
            // model, so the two use the same object. As a singleton, it is also the one every
            // other ChargingHistoryViewModel receives.
            factory(module, ChargingHistoryViewModel.class, (scope, params) -> {
                SessionHistoryCache history = (SessionHistoryCache) get(scope, SessionHistoryCache.class);
                return new ChargingHistoryViewModel(new SessionListMapper((ChargerGateway) get(scope, ChargerGateway.class), history,
                        (LanguageRepository) get(scope, LanguageRepository.class)), history);
            });
            // The profile and deactivate screens' own BiometricRepository, and the my-car flow's (MyCarActivity's
            // scope, which its fragments' scopes link to).
            scoped(module, ProfileFragment.class, BiometricRepository.class, ScopedPresenterDefinition.INSTANCE);
            // Sharing a definition object between screens does not share instances, because each
            // scope keeps its own.
            scoped(module, DeactivateAccountFragment.class, BiometricRepository.class, ScopedPresenterDefinitionAlt.INSTANCE);
            // The loop after this line gives each my-car screen scope a BiometricRepository that
            // is fetched rather than built. get_source is the fragment that owns the scope, and
            // requireActivity throws if that fragment is not attached. The activity must implement
            // AndroidScopeComponent, or the cast fails.
            scoped(module, MyCarActivity.class, BiometricRepository.class, ScopedPresenterDefinition.INSTANCE);
            // The my-car screens' scopes link to MyCarActivity's, but the root scope (linked first) has a BiometricRepository
            // factory of its own (the explore screen's): each screen takes the activity's, on which EditMyCarFragment binds the
            // NavController that the selectors and the save go back with.
            for (Class<?> screen : new Class<?>[]{com.zalvabex.presenter.mycar.MyCarFragment.class, EditMyCarFragment.class,
                    com.zalvabex.presenter.selector.carband.CarBandFragment.class, com.zalvabex.presenter.selector.carmodel.CarModelFragment.class,
                    com.zalvabex.presenter.selector.connectortype.ConnectorTypeFragment.class, com.zalvabex.presenter.mycar.menu.MyCarMenuDialogFragment.class})
                scoped(module, screen, BiometricRepository.class, (scope, params) -> ((org.koin.android.scope.AndroidScopeComponent)
                        ((androidx.fragment.app.Fragment) ((Scope) scope).get_source()).requireActivity()).getScope()
                        .get(Reflection.getOrCreateKotlinClass(BiometricRepository.class), null, null));
            // The my-car screens: one car state for all of them, the user's cars and the lookups.
            single(module, CarRepositoryState.class, (scope, params) -> new CarRepositoryState());
            // Lambdas run only at resolution, so MyCarListRepository can use the VehicleDetailsApi
            // and ConnectorTypeLoader definitions registered after it.
            factory(module, MyCarListRepository.class, (scope, params) -> new MyCarListRepository((VehicleApi) get(scope, VehicleApi.class),
                    (VehicleDetailsApi) get(scope, VehicleDetailsApi.class), (ConnectorTypeLoader) get(scope, ConnectorTypeLoader.class)));
            // A request for VehicleDetailsApi builds an AreaLoader, and the next definition
            // likewise maps ConnectorTypeLoader to AddressItemsLoader.
            factory(module, VehicleDetailsApi.class, (scope, params) -> new AreaLoader((LookupServiceApi) get(scope, LookupServiceApi.class)));
            factory(module, ConnectorTypeLoader.class, (scope, params) -> new AddressItemsLoader((LookupServiceApi) get(scope, LookupServiceApi.class),
                    (CarRepositoryState) get(scope, CarRepositoryState.class)));
            // These repositories and use cases, like the two view models below, all receive the
            // single CarRepositoryState instance.
            factory(module, CarBandRepository.class, (scope, params) -> new CarBandRepository((VehicleApi) get(scope, VehicleApi.class),
                    (CarRepositoryState) get(scope, CarRepositoryState.class)));
            factory(module, CarConnectorRepository.class, (scope, params) -> new CarConnectorRepository((VehicleApi) get(scope, VehicleApi.class),
                    (CarRepositoryState) get(scope, CarRepositoryState.class)));
            factory(module, DeleteCarUseCase.class, (scope, params) -> new DeleteCarUseCase((VehicleApi) get(scope, VehicleApi.class),
                    (CarRepositoryState) get(scope, CarRepositoryState.class)));
            factory(module, SetDefaultCarUseCase.class, (scope, params) -> new SetDefaultCarUseCase((VehicleApi) get(scope, VehicleApi.class),
                    (CarRepositoryState) get(scope, CarRepositoryState.class)));
            factory(module, CarModelViewModel.class, (scope, params) -> new CarModelViewModel((VehicleDetailsApi) get(scope, VehicleDetailsApi.class),
                    (CarRepositoryState) get(scope, CarRepositoryState.class)));
            factory(module, ConnectorTypeViewModel.class, (scope, params) -> new ConnectorTypeViewModel((ConnectorTypeLoader) get(scope, ConnectorTypeLoader.class),
                    (CarRepositoryState) get(scope, CarRepositoryState.class)));
            // Kept in a variable so one lambda backs two registrations, the root factory and
            // EditMyCarFragment's screen factory. Its five dependencies come from whichever scope
            // runs it.
            Function2 editMyCar = (scope, params) -> new EditMyCarViewModel((BiometricRepository) get(scope, BiometricRepository.class),
                    (AppPreferences) get(scope, AppPreferences.class), (CarRepositoryState) get(scope, CarRepositoryState.class),
                    (CarBandRepository) get(scope, CarBandRepository.class), (CarConnectorRepository) get(scope, CarConnectorRepository.class));
            // The my-car activity's own view model, in the activity's scope, which holds its BiometricRepository.
            screenFactory(module, MyCarActivity.class, com.zalvabex.presenter.MyCarViewModel.class, (scope, params) -> new com.zalvabex.presenter.MyCarViewModel(
                    (AppPreferences) get(scope, AppPreferences.class), (BiometricRepository) get(scope, BiometricRepository.class),
                    (MyCarListRepository) get(scope, MyCarListRepository.class)));
            factory(module, EditMyCarViewModel.class, editMyCar);
            // Reused the same way as editMyCar: registered at the root here and under
            // MyCarMenuDialogFragment's scope below.
            Function2 myCarMenu = (scope, params) -> new MyCarMenuDialogViewModel((CarRepositoryState) get(scope, CarRepositoryState.class),
                    (DeleteCarUseCase) get(scope, DeleteCarUseCase.class), (SetDefaultCarUseCase) get(scope, SetDefaultCarUseCase.class),
                    (AppPreferences) get(scope, AppPreferences.class), (BiometricRepository) get(scope, BiometricRepository.class));
            factory(module, MyCarMenuDialogViewModel.class, myCarMenu);
            // The my-car screens' view models that take the BiometricRepository are held by the screens' scopes as well:
            // resolved at the root, a definition gets the root's BiometricRepository (a new one each time), not the activity's.
            screenFactory(module, com.zalvabex.presenter.selector.carband.CarBandFragment.class, VehicleDetailsCoordinator.class, new AreaViewModelDefinition(2));
            // Variant 3 again, now under MyCarFragment's scope qualifier. The key includes the
            // scope qualifier, so this does not replace the root registration above.
            screenFactory(module, com.zalvabex.presenter.mycar.MyCarFragment.class, MyCarViewModel.class, new AreaViewModelDefinition(3));
            screenFactory(module, EditMyCarFragment.class, EditMyCarViewModel.class, editMyCar);
            screenFactory(module, com.zalvabex.presenter.mycar.menu.MyCarMenuDialogFragment.class, MyCarMenuDialogViewModel.class, myCarMenu);
            return Unit.INSTANCE;
        }
    }
}
