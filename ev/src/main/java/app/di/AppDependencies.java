package app.di;

import android.content.SharedPreferences;

import androidx.work.ListenableWorker;

import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.Collection;
import java.util.HashMap;

import app.ads.AccountGateway;
import app.ads.ChargeHistoryGateway;
import app.ads.ChargerGateway;
import app.ads.ChargerRemoteGateway;
import app.ads.ChargingGateway;
import app.ads.ChargingRouteGateway;
import app.ads.LookupGateway;
import app.ads.LookupServiceApi;
import app.ads.NotificationGateway;
import app.ads.PaymentGateway;
import app.ads.ProfileRepository;
import app.ads.RoutingGateway;
import app.ads.StationGateway;
import app.ads.VehicleGateway;
import app.charger.config.ChargerConfig;
import app.charger.repository.PlacesDataSource;
import app.charger.usecase.ChargerFilterUseCase;
import app.charger.usecase.ChargerStatusUseCase;
import app.charger.usecase.ReserveChargerSource;
import app.charger.usecase.SessionUseCase;
import app.connector.ConnectorLoader;
import app.consent.ConsentRepository;
import org.koin.core.definition.BeanDefinition;
import app.definition.DefinitionKind;
import app.di.scope.ScopeRegistry;
import app.feedback.FeedbackCache;
import app.feedback.FeedbackRepository;
import app.instance.DefinitionHolder;
import app.instance.FactoryHolder;
import org.koin.core.instance.InstanceFactory;
import language.LanguageRepository;
import app.payment3.ReceiptUseCase;
import app.payment3.SummaryUseCase;
import app.payment3.TaxSaver;
import placedetail.PhotoMapper;
import placedetail.PlaceDetailDataSource;
import app.registry.Registry;
import app.secret.HashedSecret;
import app.secret.PlainSecret;
import payment.PaymentService;
import app.services.PushRegistrar;
import app.services.PushSubscriber;
import app.wallet.data.WalletRepository;
import data.profile.BiometricApi;
import data.profile.ProfileCache;
import data.profile.ProfileStore;
import data.profile.StationInteractor;
import data.remote.LocalizedItemSource;
import data.remote.RemoteStore;
import data.remote.RequestSender;
import data.remote.SettingsSource;
import dorletix.mapper.ReserveUseCase;
import identifiers.IdentifierFactory;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import lookup.gender.GenderLookup;
import network.api.AccountApi;
import network.api.ConsentApi;
import network.api.FavoriteApi;
import network.api.InboxApi;
import network.api.LookupApi;
import network.api.MaintenanceApi;
import network.api.MediaApi;
import network.api.NewsApi;
import network.api.PaymentApi;
import network.api.PlaceApi;
import network.api.ReviewApi;
import network.api.SearchApi;
import network.api.SessionApi;
import network.api.SettingsApi;
import network.api.StationInfoApi;
import network.api.VehicleApi;
import okhttp3.OkHttpClient;
import registration.factory.FactoryRegistrar;
import registration.single.SingleRegistrar;
import share.data.workmanager.CheckChargerStatusCompleteWorker;
import share.data.workmanager.UpdateMagicBarWorker;

/**
 * Module body. Workers, data sources and use cases are registered as factories; API clients and
 * gateways are registered as singletons.
 */
public final class AppDependencies extends Lambda implements Function1 {
    public static final AppDependencies INSTANCE = new AppDependencies(1);

    @Override
    public final Object invoke(Object obj) {
        Registry registry = (Registry) obj;
        Intrinsics.checkNotNullParameter(registry, "$this$module");
        // The qualifier comes from the worker's own class. Both workers are also mapped under
        // ListenableWorker in the same scope, so only this qualifier keeps their two mapping keys
        // apart. With equal keys, the second put would replace the first.
        HashedSecret magicBarQualifier = new HashedSecret(Reflection.getOrCreateKotlinClass(UpdateMagicBarWorker.class));
        PlainSecret rootQualifier = ScopeRegistry.rootQualifier;
        DefinitionKind factoryKind = DefinitionKind.Factory;
        // Worker definitions use the root scope qualifier, like every other definition in this
        // module.
        BeanDefinition magicBarDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(UpdateMagicBarWorker.class), magicBarQualifier, MagicBarWorkerModule.instance, factoryKind);
        InstanceFactory magicBarFactory = new FactoryHolder<>(magicBarDefinition);
        registry.register(magicBarFactory);
        // Workers are also bound to ListenableWorker so they can be looked up by that type
        KClass magicBarWorkerType = Reflection.getOrCreateKotlinClass(ListenableWorker.class);
        BeanDefinition magicBarBean = magicBarFactory.beanDefinition;
        // plus returns a new list rather than changing the old one, so the result must be assigned
        // back.
        magicBarBean.secondaryTypes = CollectionsKt.plus((Collection) magicBarBean.secondaryTypes, magicBarWorkerType);
        // Key for the extra ListenableWorker binding: the secondary type plus the bean's own
        // qualifier and scope.
        String magicBarMapping = IdentifierFactory.create(magicBarWorkerType, magicBarBean.qualifier, magicBarBean.scopeQualifier);
        Intrinsics.checkNotNullParameter(magicBarMapping, "mapping");
        HashMap mappings = registry.mappings;
        // The extra key is put straight into mappings after register and points to the same
        // holder, so both keys reach one factory.
        mappings.put(magicBarMapping, magicBarFactory);
        HashedSecret chargerStatusQualifier = new HashedSecret(Reflection.getOrCreateKotlinClass(CheckChargerStatusCompleteWorker.class));
        // Its provider resolves ReserveChargerSource, which is registered as a factory further
        // down.
        BeanDefinition chargerStatusDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CheckChargerStatusCompleteWorker.class), chargerStatusQualifier, CheckChargerStatusWorkerProvider.INSTANCE, factoryKind);
        InstanceFactory chargerStatusFactory = new FactoryHolder<>(chargerStatusDefinition);
        registry.register(chargerStatusFactory);
        // Same steps as for UpdateMagicBarWorker; any further worker needs the whole block, or it
        // cannot be found as a ListenableWorker.
        KClass chargerStatusWorkerType = Reflection.getOrCreateKotlinClass(ListenableWorker.class);
        BeanDefinition chargerStatusBean = chargerStatusFactory.beanDefinition;
        chargerStatusBean.secondaryTypes = CollectionsKt.plus((Collection) chargerStatusBean.secondaryTypes, chargerStatusWorkerType);
        String chargerStatusMapping = IdentifierFactory.create(chargerStatusWorkerType, chargerStatusBean.qualifier, chargerStatusBean.scopeQualifier);
        Intrinsics.checkNotNullParameter(chargerStatusMapping, "mapping");
        mappings.put(chargerStatusMapping, chargerStatusFactory);
        DefinitionKind singletonKind = DefinitionKind.Singleton;
        // Each singleton is recorded in activeKeys only when the registry is strict; factories are
        // never recorded there.
        DefinitionHolder pushSubscriberSingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PushSubscriber.class), null, ContextStoreFactory.INSTANCE, singletonKind), registry);
        // strict is read once here; every singleton below uses this value.
        boolean strict = registry.strict;
        if (strict) {
            registry.activeKeys.add(pushSubscriberSingle);
        }
        DefinitionHolder pushRegistrarSingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PushRegistrar.class), null, StorageInitializerFactory.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(pushRegistrarSingle);
        }
        // Shared, unqualified client. PrdApiProvider resolves it, while StationInfoApiProvider
        // builds its own and does not use it.
        DefinitionHolder httpClientSingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, HttpClientFactory.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(httpClientSingle);
        }
        DefinitionHolder languageRepositorySingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(LanguageRepository.class), null, PreferenceStoreProvider.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(languageRepositorySingle);
        }
        DefinitionHolder newsApiSingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(NewsApi.class), null, ContentsApiModule.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(newsApiSingle);
        }
        DefinitionHolder accountApiSingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AccountApi.class), null, MenuApiModule.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(accountApiSingle);
        }
        DefinitionHolder settingsApiSingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SettingsApi.class), null, FeedApiModule.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(settingsApiSingle);
        }
        DefinitionHolder vehicleApiSingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(VehicleApi.class), null, MainApiServiceFactory.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(vehicleApiSingle);
        }
        DefinitionHolder lookupApiSingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(LookupApi.class), null, SecondApiServiceFactory.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(lookupApiSingle);
        }
        DefinitionHolder placeApiSingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PlaceApi.class), null, MapsApiServiceFactory.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(placeApiSingle);
        }
        DefinitionHolder mediaApiSingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(MediaApi.class), null, DeveloperApiModule.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(mediaApiSingle);
        }
        DefinitionHolder paymentApiSingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PaymentApi.class), null, ContentApiModule.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(paymentApiSingle);
        }
        DefinitionHolder inboxApiSingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(InboxApi.class), null, ServiceApiModule.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(inboxApiSingle);
        }
        DefinitionHolder consentApiSingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ConsentApi.class), null, BannerApiModule.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(consentApiSingle);
        }
        DefinitionHolder sharedPreferencesSingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, EncryptedPreferencesModule.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(sharedPreferencesSingle);
        }
        DefinitionHolder sessionApiSingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SessionApi.class), null, NotificationApiModule.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(sessionApiSingle);
        }
        DefinitionHolder favoriteApiSingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(FavoriteApi.class), null, ProfileApiModule.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(favoriteApiSingle);
        }
        DefinitionHolder reviewApiSingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ReviewApi.class), null, ArticleApiModule.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(reviewApiSingle);
        }
        DefinitionHolder searchApiSingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SearchApi.class), null, SearchApiModule.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(searchApiSingle);
        }
        // Its provider makes a separate OkHttpClient with JWT auth instead of using the shared
        // one.
        DefinitionHolder stationInfoApiSingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(StationInfoApi.class), null, StationInfoApiProvider.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(stationInfoApiSingle);
        }
        // Uses the shared OkHttpClient and the Gson converter, with its own base URL.
        DefinitionHolder maintenanceApiSingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(MaintenanceApi.class), null, PrdApiProvider.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(maintenanceApiSingle);
        }
        // Gateways from here wrap API singletons registered above. ChargerGateway is a
        // RemoteDataSource over SessionApi. ProfileRepository is a ProfileRepositoryImpl over
        // AccountApi. LookupServiceApi is a SettingsStore over LookupApi.
        DefinitionHolder chargerGatewaySingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ChargerGateway.class), null, DataSourceProvider.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(chargerGatewaySingle);
        }
        DefinitionHolder profileRepositorySingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, RemoteRepositoryProvider.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(profileRepositorySingle);
        }
        DefinitionHolder lookupServiceApiSingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(LookupServiceApi.class), null, ApiRepositoryProvider.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(lookupServiceApiSingle);
        }
        // VehicleGateway wraps VehicleApi, NotificationGateway wraps MediaApi,
        // ChargerRemoteGateway wraps FavoriteApi and ChargingGateway wraps ReviewApi. Provider
        // names do not follow the bound types, so check the provider before renaming either one.
        DefinitionHolder vehicleGatewaySingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(VehicleGateway.class), null, ResourceRepositoryProvider.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(vehicleGatewaySingle);
        }
        DefinitionHolder notificationGatewaySingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(NotificationGateway.class), null, StorageProvider.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(notificationGatewaySingle);
        }
        DefinitionHolder chargerRemoteGatewaySingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ChargerRemoteGateway.class), null, DataStoreProvider.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(chargerRemoteGatewaySingle);
        }
        DefinitionHolder chargingGatewaySingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ChargingGateway.class), null, ReportRepositoryProvider.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(chargingGatewaySingle);
        }
        DefinitionHolder chargingRouteGatewaySingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ChargingRouteGateway.class), null, CacheRepositoryFactory.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(chargingRouteGatewaySingle);
        }
        DefinitionHolder stationGatewaySingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(StationGateway.class), null, StationGatewayProvider.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(stationGatewaySingle);
        }
        DefinitionHolder accountGatewaySingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AccountGateway.class), null, AccountGatewayProvider.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(accountGatewaySingle);
        }
        DefinitionHolder lookupGatewaySingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(LookupGateway.class), null, PairRepositoryFactory.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(lookupGatewaySingle);
        }
        DefinitionHolder routingGatewaySingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RoutingGateway.class), null, ApiServiceFactory.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(routingGatewaySingle);
        }
        DefinitionHolder paymentGatewaySingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PaymentGateway.class), null, PaymentGatewayProvider.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(paymentGatewaySingle);
        }
        DefinitionHolder chargeHistoryGatewaySingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ChargeHistoryGateway.class), null, ChargeHistoryGatewayProvider.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(chargeHistoryGatewaySingle);
        }
        DefinitionHolder consentRepositorySingle = SingleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ConsentRepository.class), null, ConsentRepositoryProvider.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(consentRepositorySingle);
        }
        // From here, definitions are factories and skip activeKeys even when the registry is
        // strict.
        BeanDefinition placesClientDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PlacesClient.class), null, PlacesClientProvider.INSTANCE, factoryKind);
        registry.register(new FactoryHolder<>(placesClientDefinition));
        BeanDefinition biometricApiDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(BiometricApi.class), null, ComposedUseCaseFactory.INSTANCE, factoryKind);
        registry.register(new FactoryHolder<>(biometricApiDefinition));
        BeanDefinition remoteStoreDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RemoteStore.class), null, RemoteStoreProvider.INSTANCE, factoryKind);
        registry.register(new FactoryHolder<>(remoteStoreDefinition));
        BeanDefinition reserveChargerSourceDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ReserveChargerSource.class), null, PresenterFactory.INSTANCE, factoryKind);
        registry.register(new FactoryHolder<>(reserveChargerSourceDefinition));
        BeanDefinition chargerStatusUseCaseDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ChargerStatusUseCase.class), null, ChargerStatusUseCaseProvider.INSTANCE, factoryKind);
        registry.register(new FactoryHolder<>(chargerStatusUseCaseDefinition));
        BeanDefinition sessionUseCaseDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SessionUseCase.class), null, SyncUseCaseFactory.INSTANCE, factoryKind);
        registry.register(new FactoryHolder<>(sessionUseCaseDefinition));
        BeanDefinition placesDataSourceDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PlacesDataSource.class), null, MapsRepositoryFactory.INSTANCE, factoryKind);
        registry.register(new FactoryHolder<>(placesDataSourceDefinition));
        BeanDefinition placeDetailDataSourceDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PlaceDetailDataSource.class), null, PlacesRepositoryFactory.INSTANCE, factoryKind);
        registry.register(new FactoryHolder<>(placeDetailDataSourceDefinition));
        FactoryRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PhotoMapper.class), null, PlacesDataSourceFactory.INSTANCE, factoryKind), registry);
        // This is the same root qualifier as rootQualifier above, so the second group is not in a
        // separate scope.
        PlainSecret scopeQualifier = ScopeRegistry.rootQualifier;
        BeanDefinition connectorLoaderDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ConnectorLoader.class), null, ConnectorLoaderProvider.INSTANCE, factoryKind);
        registry.register(new FactoryHolder<>(connectorLoaderDefinition));
        BeanDefinition profileStoreDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ProfileStore.class), null, ProfileStoreProvider.INSTANCE, factoryKind);
        registry.register(new FactoryHolder<>(profileStoreDefinition));
        BeanDefinition stationInteractorDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(StationInteractor.class), null, FavoritesUseCaseFactory.INSTANCE, factoryKind);
        registry.register(new FactoryHolder<>(stationInteractorDefinition));
        BeanDefinition feedbackRepositoryDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(FeedbackRepository.class), null, FeedbackRepositoryProvider.INSTANCE, factoryKind);
        registry.register(new FactoryHolder<>(feedbackRepositoryDefinition));
        BeanDefinition chargerFilterUseCaseDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ChargerFilterUseCase.class), null, ChargerFilterUseCaseProvider.INSTANCE, factoryKind);
        registry.register(new FactoryHolder<>(chargerFilterUseCaseDefinition));
        BeanDefinition reserveUseCaseDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ReserveUseCase.class), null, HistoryUseCaseFactory.INSTANCE, factoryKind);
        registry.register(new FactoryHolder<>(reserveUseCaseDefinition));
        BeanDefinition receiptUseCaseDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ReceiptUseCase.class), null, SearchUseCaseFactory.INSTANCE, factoryKind);
        registry.register(new FactoryHolder<>(receiptUseCaseDefinition));
        BeanDefinition summaryUseCaseDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(SummaryUseCase.class), null, NearbyUseCaseFactory.INSTANCE, factoryKind);
        registry.register(new FactoryHolder<>(summaryUseCaseDefinition));
        BeanDefinition feedbackCacheDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(FeedbackCache.class), null, FeedbackCacheProvider.INSTANCE, factoryKind);
        registry.register(new FactoryHolder<>(feedbackCacheDefinition));
        BeanDefinition taxSaverDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(TaxSaver.class), null, RouteCacheUseCaseFactory.INSTANCE, factoryKind);
        registry.register(new FactoryHolder<>(taxSaverDefinition));
        BeanDefinition genderLookupDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(GenderLookup.class), null, ReminderUseCaseFactory.INSTANCE, factoryKind);
        registry.register(new FactoryHolder<>(genderLookupDefinition));
        BeanDefinition walletRepositoryDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(WalletRepository.class), null, ProfileUseCaseFactory.INSTANCE, factoryKind);
        registry.register(new FactoryHolder<>(walletRepositoryDefinition));
        BeanDefinition profileCacheDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ProfileCache.class), null, ProfileCacheProvider.INSTANCE, factoryKind);
        registry.register(new FactoryHolder<>(profileCacheDefinition));
        FactoryRegistrar.register(new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ChargerConfig.class), null, ConfigProviderFactory.INSTANCE, factoryKind), registry);
        // The only singleton in this group, so it is the only one here that gets the strict
        // activeKeys step.
        DefinitionHolder paymentServiceSingle = SingleRegistrar.register(new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(PaymentService.class), null, ContextSourceProvider.INSTANCE, singletonKind), registry);
        if (strict) {
            registry.activeKeys.add(paymentServiceSingle);
        }
        BeanDefinition localizedItemSourceDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(LocalizedItemSource.class), null, CombinedRepositoryFactory.INSTANCE, factoryKind);
        registry.register(new FactoryHolder<>(localizedItemSourceDefinition));
        BeanDefinition requestSenderDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(RequestSender.class), null, RepositoryFactory.INSTANCE, factoryKind);
        registry.register(new FactoryHolder<>(requestSenderDefinition));
        FactoryRegistrar.register(new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(SettingsSource.class), null, LocalStoreFactory.INSTANCE, factoryKind), registry);
        // The registry is changed in place; the lambda only returns Unit.
        return Unit.INSTANCE;
    }

    /**
     * Arity 1: the lambda takes only the registry.
     */
    public AppDependencies(int arity) {
        super(arity);
    }
}
