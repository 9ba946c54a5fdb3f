/*
 * Declares the charger feature's Koin bindings in two tiers. The first tier is root-scope
 * factories for the data ports, use cases and scan and station view models, so any scope can reach
 * them. The second tier is presenter definitions, each keyed to one fragment class's type
 * qualifier, so they resolve only inside that fragment's scope. Each definition names the
 * requested type and the factory singleton that builds it. The factory classes in this package
 * resolve their own constructor arguments from the scope at call time, so the order of
 * registration here does not matter to them.
 */
package app.charger.di;

import kotlin.collections.CollectionsKt;

import app.charger.data.ChargerDetailPort;
import app.charger.data.ChargerInfoPort;
import app.charger.data.ChargerSessionPort;
import app.charger.data.ChargerSummaryMapperPort;
import app.charger.data.ChargerSummaryPort;
import app.charger.data.StopSessionPort;
import org.koin.core.instance.ScopedInstanceFactory;
import app.pdf.PdfDocument;

import com.beldavik.presenter.charging.ChargingFragment;
import com.beldavik.presenter.charging.ChargingViewModel;
import com.beldavik.presenter.pdf.PDFFragment;
import com.beldavik.presenter.receipt.ReceiptFragment;
import com.beldavik.presenter.reserve.ReserveFragment;
import com.beldavik.presenter.reserve.ReserveViewModel;
import com.beldavik.presenter.starting.StartChargingFragment;
import com.beldavik.presenter.starting.StartChargingViewModel;
import com.beldavik.presenter.summary.ChargerSummaryFragment;
import com.beldavik.presenter.summary.ChargerSummaryViewModel;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import receipt.ReceiptDependencyHolder;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * DI module definition for charger feature.
 * Registers the charger ports and the fragment-scoped presenters.
 */
public final class AppModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    /**
     * Shared singleton handed to the module DSL in AppModules; the arity 1 matches the single
     * Module receiver of Function1.
     */
    public static final AppModuleDefinition instance = new AppModuleDefinition(1);

    /**
     * Builds every definition and adds each to the receiver, then records the fragment type
     * qualifiers in the module's scope set so Koin treats them as declared scopes.
     */
    @Override
    public Unit invoke(Module receiver) {
        // Throws if the receiver is null, before any definition is added.
        Intrinsics.checkNotNullParameter(receiver, "$this$module");
        // Every port and use-case definition below uses the root scope qualifier, so it can be
        // resolved from the root scope and from any scope linked to it, including the fragment
        // scopes.
        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // The same kind is reused for all definitions, including the fragment-bound ones; whether
        // an instance is built per call or kept per scope depends on the instance factory wrapping
        // the definition.
        Kind kind = Kind.Factory;
        
        // A request for ChargerSessionPort gets a CancelChargerSource from PrimaryStoreFactory;
        // with no name qualifier and an empty secondary-type list, only that exact type resolves
        // to it.
        BeanDefinition chargerSessionDef = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ChargerSessionPort.class), null, PrimaryStoreFactory.instance, kind, CollectionsKt.emptyList());
        // FactoryInstanceFactory runs the definition on every lookup, so each request for the port
        // gets a new object; indexPrimaryType keys it by type, qualifier and scope qualifier.
        receiver.indexPrimaryType(new FactoryInstanceFactory<>(chargerSessionDef));

        // ChargerSummaryPort requests are served by SecondaryStoreFactory, which builds a
        // ChargerSummaryFetcher around the LookupServiceApi.
        BeanDefinition chargerSummaryDef = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ChargerSummaryPort.class), null, SecondaryStoreFactory.instance, kind, CollectionsKt.emptyList());
        receiver.indexPrimaryType(new FactoryInstanceFactory<>(chargerSummaryDef));

        BeanDefinition chargerInfoDef = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ChargerInfoPort.class), null, LocalStoreFactory.instance, kind, CollectionsKt.emptyList());
        receiver.indexPrimaryType(new FactoryInstanceFactory<>(chargerInfoDef));

        BeanDefinition chargerDetailDef = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ChargerDetailPort.class), null, SyncStoreFactory.instance, kind, CollectionsKt.emptyList());
        receiver.indexPrimaryType(new FactoryInstanceFactory<>(chargerDetailDef));

        // StopSessionPort requests get the StopSessionUseCase built by ContextStoreFactory from
        // the Android Context and the ChargerGateway.
        BeanDefinition stopSessionDef = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(StopSessionPort.class), null, ContextStoreFactory.instance, kind, CollectionsKt.emptyList());
        receiver.indexPrimaryType(new FactoryInstanceFactory<>(stopSessionDef));

        // ChargerSummaryMapperPort requests get the ChargerSummaryMapper from StorageFactory;
        // SummaryPresenterFactory pulls this port when it builds the summary presenter.
        BeanDefinition summaryMapperDef = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ChargerSummaryMapperPort.class), null, StorageFactory.instance, kind, CollectionsKt.emptyList());
        receiver.indexPrimaryType(new FactoryInstanceFactory<>(summaryMapperDef));
        // The use cases the charging and start-charging presenters are built with.
        BeanDefinition chargingUseCaseDef = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.charger.usecase.ChargingUseCase.class), null, ServiceChargeFactory.instance, kind, CollectionsKt.emptyList());
        receiver.indexPrimaryType(new FactoryInstanceFactory<>(chargingUseCaseDef));
        // Unlike the other definitions, this one's builder is a singleton from another package,
        // but it is still registered in the root scope.
        BeanDefinition startChargingUseCaseDef = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.charger.usecase.StartChargingUseCase.class), null, app.di.SettingsUseCaseFactory.INSTANCE, kind, CollectionsKt.emptyList());
        receiver.indexPrimaryType(new FactoryInstanceFactory<>(startChargingUseCaseDef));
        // The QR scan screen: its charge-point lookup, and its view model, resolved as ScanResultViewModel.
        BeanDefinition chargerDataSourceDef = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(scanqr.presenter.ChargerDataSource.class), null, scanqr.presenter.ScanQrDefinitions.chargerDataSource, kind, CollectionsKt.emptyList());
        receiver.indexPrimaryType(new FactoryInstanceFactory<>(chargerDataSourceDef));
        BeanDefinition scanViewModelDef = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(scan.ScanResultViewModel.class), null, scanqr.presenter.ScanQrDefinitions.scanQrViewModel, kind, CollectionsKt.emptyList());
        receiver.indexPrimaryType(new FactoryInstanceFactory<>(scanViewModelDef));
        // The station service view model also sits in the root scope, so, like the scan view
        // model, it is not tied to a fragment scope.
        BeanDefinition stationServiceDef = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(station.StationServiceViewModel.class), null, station.StationServiceViewModelFactory.instance, kind, CollectionsKt.emptyList());
        receiver.indexPrimaryType(new FactoryInstanceFactory<>(stationServiceDef));

        // Presenters are scoped to their fragments
        // Reserve presenter
        TypeQualifier qReservePresenter = new TypeQualifier(Reflection.getOrCreateKotlinClass(ReserveFragment.class));
        // This is the only presenter wrapped in ScopedInstanceFactory, so one ReserveViewModel is
        // kept per ReserveFragment scope and reused until that scope closes; the other presenters
        // below are rebuilt on each lookup.
        receiver.indexPrimaryType(new ScopedInstanceFactory<>(new BeanDefinition<>(qReservePresenter, Reflection.getOrCreateKotlinClass(ReserveViewModel.class), null, ReservePresenterFactory.instance, kind, CollectionsKt.emptyList())));
        // This is the module's own live set, so the adds below register the qualifiers on the
        // module directly; adding an existing qualifier again leaves the set unchanged.
        HashSet<org.koin.core.qualifier.Qualifier> scopes = receiver.getScopes();
        scopes.add(qReservePresenter);
        // Summary presenter
        TypeQualifier qSummaryPresenter = new TypeQualifier(Reflection.getOrCreateKotlinClass(ChargerSummaryFragment.class));
        // Keyed to the ChargerSummaryFragment type qualifier, so a lookup for
        // ChargerSummaryViewModel succeeds only through a scope carrying that qualifier.
        BeanDefinition summaryDef = new BeanDefinition<>(qSummaryPresenter, Reflection.getOrCreateKotlinClass(ChargerSummaryViewModel.class), null, SummaryPresenterFactory.instance, kind, CollectionsKt.emptyList());
        receiver.indexPrimaryType(new FactoryInstanceFactory<>(summaryDef));
        scopes.add(qSummaryPresenter);
        // PDF presenter
        TypeQualifier qPdfPresenter = new TypeQualifier(Reflection.getOrCreateKotlinClass(PDFFragment.class));
        // Within a PDFFragment scope, PdfDocument is the type served here, and a new one is built
        // on each request.
        BeanDefinition pdfDef = new BeanDefinition<>(qPdfPresenter, Reflection.getOrCreateKotlinClass(PdfDocument.class), null, PdfPresenterFactory.instance, kind, CollectionsKt.emptyList());
        receiver.indexPrimaryType(new FactoryInstanceFactory<>(pdfDef));
        scopes.add(qPdfPresenter);
        // Charging presenter
        TypeQualifier qChargingPresenter = new TypeQualifier(Reflection.getOrCreateKotlinClass(ChargingFragment.class));
        // The charging presenter is created fresh on each lookup from a ChargingFragment scope,
        // and its seven dependencies come from ChargingPresenterFactory.
        BeanDefinition chargingDef = new BeanDefinition<>(qChargingPresenter, Reflection.getOrCreateKotlinClass(ChargingViewModel.class), null, ChargingPresenterFactory.instance, kind, CollectionsKt.emptyList());
        receiver.indexPrimaryType(new FactoryInstanceFactory<>(chargingDef));
        scopes.add(qChargingPresenter);
        // Start charging presenter
        TypeQualifier qStartChargingPresenter = new TypeQualifier(Reflection.getOrCreateKotlinClass(StartChargingFragment.class));
        BeanDefinition startChargingDef = new BeanDefinition<>(qStartChargingPresenter, Reflection.getOrCreateKotlinClass(StartChargingViewModel.class), null, StartChargingPresenterFactory.instance, kind, CollectionsKt.emptyList());
        receiver.indexPrimaryType(new FactoryInstanceFactory<>(startChargingDef));
        scopes.add(qStartChargingPresenter);
        // Receipt presenter
        TypeQualifier qReceiptPresenter = new TypeQualifier(Reflection.getOrCreateKotlinClass(ReceiptFragment.class));
        // The receipt screen's scope gets a ReceiptDependencyHolder rather than a view model type,
        // and it is also rebuilt per lookup.
        BeanDefinition receiptDef = new BeanDefinition<>(qReceiptPresenter, Reflection.getOrCreateKotlinClass(ReceiptDependencyHolder.class), null, ReceiptPresenterFactory.instance, kind, CollectionsKt.emptyList());
        receiver.indexPrimaryType(new FactoryInstanceFactory<>(receiptDef));
        scopes.add(qReceiptPresenter);
        // Returns Unit to satisfy Function1; all the work is done through the receiver.
        return Unit.INSTANCE;
    }

    /**
     * Arity is passed to Kotlin's Lambda base.
     */
    public AppModuleDefinition(int arity) {
        super(arity);
    }
}
