/*
 * Fills one Koin module with the app's dependency definitions when Koin invokes this lambda with
 * the module as receiver. Two WorkManager workers come first as factories, each also mapped by
 * hand under ListenableWorker, so a lookup by either type reaches the same factory. API clients,
 * the shared HTTP client, preferences and the gateways that wrap those clients follow as
 * singletons, and each is added to the module's eager list when the module was declared with
 * createdAtStart. Data sources, use cases, a view model and PaymentService close the body, mostly
 * as factories that build a new object on every get. Definitions only name a type and a provider
 * here and nothing is resolved during this call, so a provider may depend on a type that is
 * registered further down.
 */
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
import loader.ConnectorLoader;
import app.consent.ConsentRepository;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import app.di.scope.ScopeRegistry;
import app.feedback.FeedbackCache;
import data.feedback.FeedbackRepository;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import language.LanguageRepository;
import app.payment3.ReceiptUseCase;
import app.payment3.SummaryUseCase;
import app.payment3.TaxSaver;
import placedetail.PhotoMapper;
import placedetail.PlaceDetailDataSource;
import org.koin.core.module.Module;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.qualifier.StringQualifier;
import payment.PaymentService;
import app.services.PushRegistrar;
import push.PushSubscriber;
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
import org.koin.core.definition.BeanDefinitionKt;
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
import app.di5.DefinitionUtilsKt;
import share.data.workmanager.CheckChargerStatusCompleteWorker;
import share.data.workmanager.UpdateMagicBarWorker;

/**
 * Module body. Workers, data sources and use cases are registered as factories; API clients and
 * gateways are registered as singletons.
 */
public final class AppDependencies extends Lambda implements Function1 {
    /**
     * Single stateless instance used wherever this module body is needed; invoke keeps nothing
     * between calls, so running it again just writes the same definitions into whichever module it
     * is given.
     */
    public static final AppDependencies INSTANCE = new AppDependencies(1);

    /**
     * Koin passes the Module being built as the only argument; every definition below is written
     * into that module's mappings and, for singletons in a createdAtStart module, into its eager
     * list as well.
     */
    @Override
    public final Object invoke(Object obj) {
        // A null argument passes this cast and is stopped by the check on the next line; any
        // object that is not a Module fails here with a ClassCastException before any definition
        // is written.
        Module registry = (Module) obj;
        Intrinsics.checkNotNullParameter(registry, "$this$module");
        // The qualifier comes from the worker's own class. Both workers are also mapped under
        // ListenableWorker in the same scope, so only this qualifier keeps their two mapping keys
        // apart. With equal keys, the second put would replace the first.
        TypeQualifier magicBarQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(UpdateMagicBarWorker.class));
        // Scope qualifier shared by the first group of definitions. BeanDefinition takes it as its
        // first argument, while the third argument is the bean's own qualifier, which is null for
        // every bean in this body except the two workers.
        StringQualifier rootQualifier = ScopeRegistry.rootQualifier;
        // One Kind value reused for every factory definition. FactoryInstanceFactory builds a
        // fresh object on each get, so worker, data source and use case instances are never shared
        // between callers.
        Kind factoryKind = Kind.Factory;
        // Worker definitions use the root scope qualifier, like every other definition in this
        // module.
        BeanDefinition magicBarDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(UpdateMagicBarWorker.class), magicBarQualifier, MagicBarWorkerModule.INSTANCE, factoryKind, CollectionsKt.emptyList());
        // Held in a variable, unlike most later factories, because this exact factory object must
        // also be stored under the second, ListenableWorker key below.
        InstanceFactory magicBarFactory = new FactoryInstanceFactory<>(magicBarDefinition);
        // Stores the factory under the key built from UpdateMagicBarWorker, its TypeQualifier and
        // the root scope qualifier, so a get by the concrete worker class finds it.
        registry.indexPrimaryType(magicBarFactory);
        // Workers are also bound to ListenableWorker so they can be looked up by that type
        KClass magicBarWorkerType = Reflection.getOrCreateKotlinClass(ListenableWorker.class);
        // getBeanDefinition returns the definition that the registered factory holds, so changing
        // its secondary types here changes what that same factory reports.
        BeanDefinition magicBarBean = magicBarFactory.getBeanDefinition();
        // plus returns a new list rather than changing the old one, so the result must be assigned
        // back.
        magicBarBean.setSecondaryTypes(CollectionsKt.plus((Collection) magicBarBean.getSecondaryTypes(), magicBarWorkerType));
        // Key for the extra ListenableWorker binding: the secondary type plus the bean's own
        // qualifier and scope.
        String magicBarMapping = BeanDefinitionKt.indexKey(magicBarWorkerType, magicBarBean.getQualifier(), magicBarBean.getScopeQualifier());
        Intrinsics.checkNotNullParameter(magicBarMapping, "mapping");
        // Fetched once and reused for the second worker's extra key further down; a put with a key
        // already present replaces the earlier factory, as with any HashMap.
        HashMap mappings = registry.getMappings();
        // The extra key is put straight into mappings after register and points to the same
        // holder, so both keys reach one factory.
        mappings.put(magicBarMapping, magicBarFactory);
        // Built the same way as the first worker's qualifier, from the worker's own class, so this
        // worker's ListenableWorker key cannot equal the magic bar worker's key.
        TypeQualifier chargerStatusQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(CheckChargerStatusCompleteWorker.class));
        // Its provider resolves ReserveChargerSource, which is registered as a factory further
        // down.
        BeanDefinition chargerStatusDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CheckChargerStatusCompleteWorker.class), chargerStatusQualifier, CheckChargerStatusWorkerProvider.INSTANCE, factoryKind, CollectionsKt.emptyList());
        // Kept in a variable for the same reason as magicBarFactory: it is stored under two keys
        // and both must point to this one object.
        InstanceFactory chargerStatusFactory = new FactoryInstanceFactory<>(chargerStatusDefinition);
        // Primary key for this factory: CheckChargerStatusCompleteWorker, its TypeQualifier and
        // the root scope qualifier.
        registry.indexPrimaryType(chargerStatusFactory);
        // Same steps as for UpdateMagicBarWorker; any further worker needs the whole block, or it
        // cannot be found as a ListenableWorker.
        KClass chargerStatusWorkerType = Reflection.getOrCreateKotlinClass(ListenableWorker.class);
        BeanDefinition chargerStatusBean = chargerStatusFactory.getBeanDefinition();
        // After this assignment the secondary types end with ListenableWorker; leaving the result
        // of plus unassigned would keep the old, empty list on the definition.
        chargerStatusBean.setSecondaryTypes(CollectionsKt.plus((Collection) chargerStatusBean.getSecondaryTypes(), chargerStatusWorkerType));
        // Example: both workers share the ListenableWorker type and the root scope, so only the
        // qualifier separates this key from magicBarMapping. The two puts therefore leave two
        // ListenableWorker entries, four worker keys in all, pointing at two factories.
        String chargerStatusMapping = BeanDefinitionKt.indexKey(chargerStatusWorkerType, chargerStatusBean.getQualifier(), chargerStatusBean.getScopeQualifier());
        Intrinsics.checkNotNullParameter(chargerStatusMapping, "mapping");
        // Like the first worker's extra key, this put bypasses indexPrimaryType; if another entry
        // with the same key were written later in this body, it would replace this factory in the
        // map.
        mappings.put(chargerStatusMapping, chargerStatusFactory);
        // Reused for all 37 singletons in this body. SingleInstanceFactory keeps the first
        // instance it builds and returns that same object on every later get.
        Kind singletonKind = Kind.Singleton;
        // Each singleton is recorded in activeKeys only when the registry is strict; factories are
        // never recorded there.
        SingleInstanceFactory pushSubscriberSingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PushSubscriber.class), null, ContextStoreFactory.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        // strict is read once here; every singleton below uses this value.
        boolean strict = registry.get_createdAtStart();
        // Across this body the flag guards 37 additions, one per singleton; when it is false,
        // eagerInstances is left unchanged by this whole module body.
        if (strict) {
            registry.getEagerInstances().add(pushSubscriberSingle);
        }
        // PushRegistrar follows the same register-then-maybe-eager pattern as every singleton
        // below; only the bound type and the provider change from block to block.
        SingleInstanceFactory pushRegistrarSingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PushRegistrar.class), null, StorageInitializerFactory.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(pushRegistrarSingle);
        }
        // Shared, unqualified client. PrdApiProvider resolves it, while StationInfoApiProvider
        // builds its own and does not use it.
        SingleInstanceFactory httpClientSingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, HttpClientFactory.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(httpClientSingle);
        }
        // LanguageRepository is built by PreferenceStoreProvider. Provider names in this body
        // often differ from the types they supply, so the provider class, not its name, decides
        // what gets created.
        SingleInstanceFactory languageRepositorySingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(LanguageRepository.class), null, PreferenceStoreProvider.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(languageRepositorySingle);
        }
        // The API singletons from here through SearchApi are each bound by type alone with a null
        // qualifier, so a second unqualified definition of the same API type in this scope would
        // produce the same key.
        SingleInstanceFactory newsApiSingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(NewsApi.class), null, ContentsApiModule.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(newsApiSingle);
        }
        SingleInstanceFactory accountApiSingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AccountApi.class), null, MenuApiModule.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(accountApiSingle);
        }
        // SettingsApi is the API that ResourceRepositoryProvider fetches from the scope when it
        // builds the VehicleGateway singleton further down.
        SingleInstanceFactory settingsApiSingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SettingsApi.class), null, FeedApiModule.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(settingsApiSingle);
        }
        SingleInstanceFactory vehicleApiSingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(VehicleApi.class), null, MainApiServiceFactory.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(vehicleApiSingle);
        }
        // ApiRepositoryProvider later asks the scope for LookupApi with a null qualifier, so this
        // binding must stay unqualified for that get to match it.
        SingleInstanceFactory lookupApiSingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(LookupApi.class), null, SecondApiServiceFactory.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(lookupApiSingle);
        }
        SingleInstanceFactory placeApiSingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PlaceApi.class), null, MapsApiServiceFactory.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(placeApiSingle);
        }
        SingleInstanceFactory mediaApiSingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(MediaApi.class), null, DeveloperApiModule.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(mediaApiSingle);
        }
        SingleInstanceFactory paymentApiSingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PaymentApi.class), null, ContentApiModule.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(paymentApiSingle);
        }
        SingleInstanceFactory inboxApiSingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(InboxApi.class), null, ServiceApiModule.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(inboxApiSingle);
        }
        SingleInstanceFactory consentApiSingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ConsentApi.class), null, BannerApiModule.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(consentApiSingle);
        }
        // Bound without a qualifier, so any get of SharedPreferences without a qualifier receives
        // the instance EncryptedPreferencesProvider builds, and it is built once.
        SingleInstanceFactory sharedPreferencesSingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, EncryptedPreferencesProvider.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(sharedPreferencesSingle);
        }
        // DataSourceProvider fetches this SessionApi from the scope the first time ChargerGateway
        // is built, or at start when the module is createdAtStart.
        SingleInstanceFactory sessionApiSingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SessionApi.class), null, NotificationApiModule.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(sessionApiSingle);
        }
        // FavoriteApi is resolved unqualified by DataStoreProvider when ChargerRemoteGateway is
        // built.
        SingleInstanceFactory favoriteApiSingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(FavoriteApi.class), null, ProfileApiModule.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(favoriteApiSingle);
        }
        // ReviewApi is resolved unqualified by ReportRepositoryProvider when ChargingGateway is
        // built.
        SingleInstanceFactory reviewApiSingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ReviewApi.class), null, ArticleApiModule.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(reviewApiSingle);
        }
        SingleInstanceFactory searchApiSingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SearchApi.class), null, SearchApiModule.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(searchApiSingle);
        }
        // Its provider makes a separate OkHttpClient with JWT auth instead of using the shared
        // one.
        SingleInstanceFactory stationInfoApiSingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(StationInfoApi.class), null, StationInfoApiProvider.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(stationInfoApiSingle);
        }
        // Uses the shared OkHttpClient and the Gson converter, with its own base URL.
        SingleInstanceFactory maintenanceApiSingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(MaintenanceApi.class), null, PrdApiProvider.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(maintenanceApiSingle);
        }
        // Gateways from here wrap API singletons registered above. ChargerGateway is a
        // RemoteDataSource over SessionApi. ProfileRepository is a ProfileRepositoryImpl over
        // AccountApi. LookupServiceApi is a SettingsStore over LookupApi.
        SingleInstanceFactory chargerGatewaySingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ChargerGateway.class), null, DataSourceProvider.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(chargerGatewaySingle);
        }
        // A singleton over a singleton: every holder of ProfileRepository shares one
        // ProfileRepositoryImpl and, through it, the one AccountApi instance registered above.
        SingleInstanceFactory profileRepositorySingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, RemoteRepositoryProvider.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(profileRepositorySingle);
        }
        // Every get of LookupServiceApi receives the SettingsStore that ApiRepositoryProvider
        // returns; the interface type is only the lookup key.
        SingleInstanceFactory lookupServiceApiSingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(LookupServiceApi.class), null, ApiRepositoryProvider.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(lookupServiceApiSingle);
        }
        // VehicleGateway wraps VehicleApi, NotificationGateway wraps MediaApi,
        // ChargerRemoteGateway wraps FavoriteApi and ChargingGateway wraps ReviewApi. Provider
        // names do not follow the bound types, so check the provider before renaming either one.
        SingleInstanceFactory vehicleGatewaySingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(VehicleGateway.class), null, ResourceRepositoryProvider.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(vehicleGatewaySingle);
        }
        // StorageProvider's get of MediaApi runs only when NotificationGateway is first built, or
        // at start for a createdAtStart module, never while this body runs.
        SingleInstanceFactory notificationGatewaySingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(NotificationGateway.class), null, StorageProvider.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(notificationGatewaySingle);
        }
        // DataStoreProvider wraps the FavoriteApi singleton in a ChargerRemoteGatewayImpl, so the
        // gateway and that API are each created once.
        SingleInstanceFactory chargerRemoteGatewaySingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ChargerRemoteGateway.class), null, DataStoreProvider.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(chargerRemoteGatewaySingle);
        }
        // ReportRepositoryProvider wraps the ReviewApi singleton in a ChargingGatewayImpl.
        SingleInstanceFactory chargingGatewaySingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ChargingGateway.class), null, ReportRepositoryProvider.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(chargingGatewaySingle);
        }
        SingleInstanceFactory chargingRouteGatewaySingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ChargingRouteGateway.class), null, CacheRepositoryFactory.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(chargingRouteGatewaySingle);
        }
        SingleInstanceFactory stationGatewaySingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(StationGateway.class), null, StationGatewayProvider.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(stationGatewaySingle);
        }
        SingleInstanceFactory accountGatewaySingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AccountGateway.class), null, AccountGatewayProvider.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(accountGatewaySingle);
        }
        SingleInstanceFactory lookupGatewaySingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(LookupGateway.class), null, PairRepositoryFactory.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(lookupGatewaySingle);
        }
        SingleInstanceFactory routingGatewaySingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RoutingGateway.class), null, ApiServiceFactory.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(routingGatewaySingle);
        }
        SingleInstanceFactory paymentGatewaySingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PaymentGateway.class), null, PaymentGatewayProvider.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(paymentGatewaySingle);
        }
        SingleInstanceFactory chargeHistoryGatewaySingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ChargeHistoryGateway.class), null, ChargeHistoryGatewayProvider.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(chargeHistoryGatewaySingle);
        }
        // ConsentRepository is the last singleton of the first group; no further eager step runs
        // until PaymentService in the second group.
        SingleInstanceFactory consentRepositorySingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ConsentRepository.class), null, ConsentRepositoryProvider.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(consentRepositorySingle);
        }
        // From here, definitions are factories and skip activeKeys even when the registry is
        // strict.
        BeanDefinition placesClientDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PlacesClient.class), null, PlacesClientFactory.INSTANCE, factoryKind, CollectionsKt.emptyList());
        // Factories are registered through indexPrimaryType alone: no secondary types, no
        // hand-written mapping and no eager step, so each is reachable only by its own type.
        registry.indexPrimaryType(new FactoryInstanceFactory<>(placesClientDefinition));
        BeanDefinition biometricApiDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(BiometricApi.class), null, ComposedUseCaseFactory.INSTANCE, factoryKind, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(biometricApiDefinition));
        BeanDefinition remoteStoreDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RemoteStore.class), null, RemoteStoreProvider.INSTANCE, factoryKind, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(remoteStoreDefinition));
        // CheckChargerStatusCompleteWorker resolves this type each time it is built, so without
        // this definition that get would find nothing and building the worker would fail.
        BeanDefinition reserveChargerSourceDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ReserveChargerSource.class), null, PresenterFactory.INSTANCE, factoryKind, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(reserveChargerSourceDefinition));
        BeanDefinition chargerStatusUseCaseDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ChargerStatusUseCase.class), null, ChargerStatusUseCaseProvider.INSTANCE, factoryKind, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(chargerStatusUseCaseDefinition));
        BeanDefinition sessionUseCaseDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SessionUseCase.class), null, SyncUseCaseFactory.INSTANCE, factoryKind, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(sessionUseCaseDefinition));
        BeanDefinition placesDataSourceDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PlacesDataSource.class), null, MapsRepositoryFactory.INSTANCE, factoryKind, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(placesDataSourceDefinition));
        BeanDefinition placeDetailDataSourceDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PlaceDetailDataSource.class), null, PlacesRepositoryFactory.INSTANCE, factoryKind, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(placeDetailDataSourceDefinition));
        // PhotoMapper's definition is built inline because no other statement here refers to it.
        registry.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PhotoMapper.class), null, PlacesDataSourceFactory.INSTANCE, factoryKind, CollectionsKt.emptyList())));
        // This is the same root qualifier as rootQualifier above, so the second group is not in a
        // separate scope.
        StringQualifier scopeQualifier = ScopeRegistry.rootQualifier;
        // The definitions from here pass scopeQualifier; since it holds the same value as
        // rootQualifier, their keys are built exactly as in the first group.
        BeanDefinition connectorLoaderDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ConnectorLoader.class), null, ConnectorLoaderProvider.INSTANCE, factoryKind, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(connectorLoaderDefinition));
        BeanDefinition profileStoreDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ProfileStore.class), null, DataSourceFactory.INSTANCE, factoryKind, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(profileStoreDefinition));
        BeanDefinition stationInteractorDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(StationInteractor.class), null, FavoritesUseCaseFactory.INSTANCE, factoryKind, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(stationInteractorDefinition));
        BeanDefinition feedbackRepositoryDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(FeedbackRepository.class), null, FeedbackRepositoryProvider.INSTANCE, factoryKind, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(feedbackRepositoryDefinition));
        BeanDefinition chargerFilterUseCaseDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ChargerFilterUseCase.class), null, TrackingUseCaseFactory.INSTANCE, factoryKind, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(chargerFilterUseCaseDefinition));
        // ReserveUseCase is supplied by HistoryUseCaseFactory; as elsewhere, the provider's name
        // does not follow the bound type.
        BeanDefinition reserveUseCaseDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ReserveUseCase.class), null, HistoryUseCaseFactory.INSTANCE, factoryKind, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(reserveUseCaseDefinition));
        BeanDefinition receiptUseCaseDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ReceiptUseCase.class), null, SearchUseCaseFactory.INSTANCE, factoryKind, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(receiptUseCaseDefinition));
        BeanDefinition summaryUseCaseDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(SummaryUseCase.class), null, NearbyUseCaseFactory.INSTANCE, factoryKind, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(summaryUseCaseDefinition));
        BeanDefinition feedbackCacheDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(FeedbackCache.class), null, FeedbackCacheProvider.INSTANCE, factoryKind, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(feedbackCacheDefinition));
        BeanDefinition taxSaverDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(TaxSaver.class), null, RouteCacheUseCaseFactory.INSTANCE, factoryKind, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(taxSaverDefinition));
        BeanDefinition genderLookupDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(GenderLookup.class), null, ReminderUseCaseFactory.INSTANCE, factoryKind, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(genderLookupDefinition));
        BeanDefinition walletRepositoryDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(WalletRepository.class), null, ProfileUseCaseFactory.INSTANCE, factoryKind, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(walletRepositoryDefinition));
        BeanDefinition profileCacheDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ProfileCache.class), null, LocalUseCaseFactory.INSTANCE, factoryKind, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(profileCacheDefinition));
        // ChargerConfig is a factory too, so any state it holds is rebuilt on each get rather than
        // shared between callers.
        registry.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ChargerConfig.class), null, ConfigProviderFactory.INSTANCE, factoryKind, CollectionsKt.emptyList())));
        // The only singleton in this group, so it is the only one here that gets the strict
        // activeKeys step.
        SingleInstanceFactory paymentServiceSingle = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(PaymentService.class), null, ContextSourceProvider.INSTANCE, singletonKind, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(paymentServiceSingle);
        }
        // LocalizedItemSource and RequestSender return to the factory pattern, giving a new
        // instance on each get.
        BeanDefinition localizedItemSourceDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(LocalizedItemSource.class), null, CombinedRepositoryFactory.INSTANCE, factoryKind, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(localizedItemSourceDefinition));
        BeanDefinition requestSenderDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(RequestSender.class), null, RepositoryFactory.INSTANCE, factoryKind, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(requestSenderDefinition));
        // The consent screen's view model and the sink it sends the accepted consents through.
        registry.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(data.LocalizedItemSink.class), null, LocalizedItemSinkFactory.INSTANCE, factoryKind, CollectionsKt.emptyList())));
        // AcceptTermViewModel is a factory, so two gets return two separate view models.
        registry.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(com.home.presenter.consent.AcceptTermViewModel.class), null, AcceptTermViewModelFactory.INSTANCE, factoryKind, CollectionsKt.emptyList())));
        // SettingsSource is the last definition; anything added to this module must be written
        // before the return to become part of it.
        registry.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(SettingsSource.class), null, LocalStoreFactory.INSTANCE, factoryKind, CollectionsKt.emptyList())));
        // The registry is changed in place; the lambda only returns Unit.
        return Unit.INSTANCE;
    }

    /**
     * Arity 1: the lambda takes only the registry.
     */
    public AppDependencies(int arity) {
        // Passes the arity to Lambda, which records it as the function's parameter count.
        super(arity);
    }
}
