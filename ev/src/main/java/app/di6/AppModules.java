package app.di6;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import common.CommonModules;

import core.CoreModule;

import data.DataModule;

import domain.DomainModule;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import navigation.NavigationModule;

import network.NetworkModule;

import platform.PlatformModule;

import presentation.PresentationModule;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import storage.StorageModule;

/**
 * The complete ordered module list, built once during static initialization.
 */
public final class AppModules {

    public static final List<Module> modules;

    static {
        // The resulting order is: this package's empty module, the shared repository module, the
        // charger modules, app.di modules, the core module, the common modules, and then each
        // single module in the order appended below.
        Module[] baseModules = new Module[2];
        baseModules[0] = ModuleDSLKt.module(false, AppModuleInit.instance);
        // Fails class initialization if RepositoryModule.sharedModule is still null at this point.
        Intrinsics.checkNotNullParameter(baseModules[1] = RepositoryModule.sharedModule, "module");
        Sequence baseSequence = CollectionsKt.asSequence((Iterable) ArraysKt.asList(baseModules));
        List chargerModules = CollectionsKt.listOf(app.charger.di.AppModules.appModule);
        Intrinsics.checkNotNullParameter(chargerModules, "elements");
        Sequence coreSequence = SequencesKt.plus(SequencesKt.plus(
                SequencesKt.flatten((Sequence) SequencesKt.sequenceOf(new Sequence[]{baseSequence,
                        CollectionsKt.asSequence(chargerModules)})),
                app.di.AppModules.modules), CoreModule.coreModule);
        ArrayList commonModules = CommonModules.commonModules;
        Intrinsics.checkNotNullParameter(commonModules, "elements");
        // toList turns the chained sequence into a list, so the concatenation runs only once.
        modules = SequencesKt.toList(SequencesKt.plus(SequencesKt.plus(
                SequencesKt.plus(
                SequencesKt.plus(
                SequencesKt.plus(
                SequencesKt.plus(
                SequencesKt.plus(SequencesKt.plus(SequencesKt.plus(SequencesKt.plus(
                SequencesKt.plus(SequencesKt.plus(SequencesKt.plus(SequencesKt.plus(
                SequencesKt.plus(SequencesKt.plus(
                SequencesKt.plus(
                SequencesKt.plus(
                SequencesKt.plus(
                SequencesKt.plus(
                SequencesKt.plus(
                SequencesKt.flatten((Sequence) SequencesKt.sequenceOf(new Sequence[]{coreSequence,
                        CollectionsKt.asSequence(commonModules)})),
                NetworkModule.networkModule),
                StorageModule.storageModule),
                app.di.modules.AppModule.appModule),
                station.di.StationModuleKt.stationModule),
                // The station screens' module (app/di/station), registered nowhere else.
                app.di.station.StationModules.stationModule),
                // The explore area's saved screens (app/explore/di).
                app.explore.di.SavedModuleKt.getSavedModule()),
                DataModule.dataModule),
                DomainModule.domainModule),
                PlatformModule.platformModule),
                payment.di.PaymentModule.paymentModule),
                app.di7.AppModule.appModule),
                // The profile, settings and messages screens' view models (app/di4), registered nowhere else.
                app.di4.ProfileSettingsModule.profileSettingsModule),
                PresentationModule.presentationModule),
                app.inject.AppModules.appModule),
                // The home widgets' view models (ChargerWidget's ChargerViewModel, WalletWidget's KoinDependency) and the
                // connector filter's (app/di3), registered nowhere else.
                app.di3.AppModules.viewModelModule),
                // The explore screen's filter sheets (app/di5/FilterModule.kt), registered nowhere else.
                app.di5.FilterModuleKt.filterModule),
                // The tax-invoice screens' view models (com/gartevex/di), registered nowhere else.
                com.gartevex.di.TaxInvoiceModuleKt.getTaxInvoiceModule()),
                // The maintenance screen's view model (maintenance/), registered nowhere else.
                maintenance.MaintenanceModule.maintenanceModule),
                // The PIN and biometric screens' scopes (biometric/di), registered nowhere else.
                biometric.di.BiometricModules.biometricModule),
                // What the explore, place-detail and filter view models resolve that no other module defines (app/explore/di).
                app.explore.di.ExploreDataModuleKt.getExploreDataModule()),
                NavigationModule.navigationModule));
    }
}
