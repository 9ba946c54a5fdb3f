package app.charger.di;

import app.charger.data.ChargerDetailPort;
import app.charger.data.ChargerInfoPort;
import app.charger.data.ChargerSessionPort;
import app.charger.data.ChargerSummaryMapperPort;
import app.charger.data.ChargerSummaryPort;
import app.charger.data.StopSessionPort;
import app.di.module.ModuleRegistry;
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

/**
 * DI module definition for charger feature.
 * Registers the charger ports and the fragment-scoped presenters.
 */
public final class AppModuleDefinition extends Lambda implements Function1<xc.a_2, Unit> {
    /**
     * Shared stateless instance; arity 1 matches the single parameter of Function1.
     */
    public static final AppModuleDefinition instance = new AppModuleDefinition(1);

    @Override
    public Unit invoke(xc.a_2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$module");
        // All six port bindings below share this root qualifier, and every definition in this
        // module, presenters included, uses the same Factory kind.
        zc.b_2 rootQualifier = Ac.b_2.e;
        tc.c_2 kind = tc.c_2.Factory;
        
        // Each port is registered under its interface class, and the factory instance passed in
        // decides which implementation is built.
        tc.a_2 chargerSessionDef = new tc.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(ChargerSessionPort.class), null, PrimaryStoreFactory.instance, kind);
        receiver.a(new vc.a_2<>(chargerSessionDef));

        tc.a_2 chargerSummaryDef = new tc.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(ChargerSummaryPort.class), null, SecondaryStoreFactory.instance, kind);
        receiver.a(new vc.a_2<>(chargerSummaryDef));

        tc.a_2 chargerInfoDef = new tc.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(ChargerInfoPort.class), null, LocalStoreFactory.instance, kind);
        receiver.a(new vc.a_2<>(chargerInfoDef));

        tc.a_2 chargerDetailDef = new tc.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(ChargerDetailPort.class), null, SyncStoreFactory.instance, kind);
        receiver.a(new vc.a_2<>(chargerDetailDef));

        tc.a_2 stopSessionDef = new tc.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(StopSessionPort.class), null, ContextStoreFactory.instance, kind);
        receiver.a(new vc.a_2<>(stopSessionDef));

        tc.a_2 summaryMapperDef = new tc.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(ChargerSummaryMapperPort.class), null, StorageFactory.instance, kind);
        receiver.a(new vc.a_2<>(summaryMapperDef));

        // Presenters are scoped to their fragments
        // Reserve presenter
        zc.c_2 qReservePresenter = new zc.c_2(Reflection.getOrCreateKotlinClass(ReserveFragment.class));
        // The reserve presenter is registered through ModuleRegistry.registerScoped, while the
        // other presenters go through receiver.a.
        ModuleRegistry.registerScoped(new tc.a_2<>(qReservePresenter, Reflection.getOrCreateKotlinClass(ReserveViewModel.class), null, ReservePresenterFactory.instance, kind), receiver);
        // The set is fetched once and reused for every presenter qualifier; because it is a
        // HashSet, adding an equal qualifier again has no effect.
        HashSet<zc.a_2> scopes = receiver.e;
        scopes.add(qReservePresenter);
        // Summary presenter
        zc.c_2 qSummaryPresenter = new zc.c_2(Reflection.getOrCreateKotlinClass(ChargerSummaryFragment.class));
        // Each presenter definition pairs its fragment's class qualifier with the presenter class
        // instead of the root qualifier.
        tc.a_2 summaryDef = new tc.a_2<>(qSummaryPresenter, Reflection.getOrCreateKotlinClass(ChargerSummaryViewModel.class), null, SummaryPresenterFactory.instance, kind);
        receiver.a(new vc.a_2<>(summaryDef));
        scopes.add(qSummaryPresenter);
        // PDF presenter
        zc.c_2 qPdfPresenter = new zc.c_2(Reflection.getOrCreateKotlinClass(PDFFragment.class));
        // PdfDocument is registered under the PDFFragment qualifier in the same way as the
        // presenters.
        tc.a_2 pdfDef = new tc.a_2<>(qPdfPresenter, Reflection.getOrCreateKotlinClass(PdfDocument.class), null, PdfPresenterFactory.instance, kind);
        receiver.a(new vc.a_2<>(pdfDef));
        scopes.add(qPdfPresenter);
        // Charging presenter
        zc.c_2 qChargingPresenter = new zc.c_2(Reflection.getOrCreateKotlinClass(ChargingFragment.class));
        tc.a_2 chargingDef = new tc.a_2<>(qChargingPresenter, Reflection.getOrCreateKotlinClass(ChargingViewModel.class), null, ChargingPresenterFactory.instance, kind);
        receiver.a(new vc.a_2<>(chargingDef));
        scopes.add(qChargingPresenter);
        // Start charging presenter
        zc.c_2 qStartChargingPresenter = new zc.c_2(Reflection.getOrCreateKotlinClass(StartChargingFragment.class));
        tc.a_2 startChargingDef = new tc.a_2<>(qStartChargingPresenter, Reflection.getOrCreateKotlinClass(StartChargingViewModel.class), null, StartChargingPresenterFactory.instance, kind);
        receiver.a(new vc.a_2<>(startChargingDef));
        scopes.add(qStartChargingPresenter);
        // Receipt presenter
        zc.c_2 qReceiptPresenter = new zc.c_2(Reflection.getOrCreateKotlinClass(ReceiptFragment.class));
        // ReceiptFragment's qualifier holds a ReceiptDependencyHolder rather than a view model.
        tc.a_2 receiptDef = new tc.a_2<>(qReceiptPresenter, Reflection.getOrCreateKotlinClass(ReceiptDependencyHolder.class), null, ReceiptPresenterFactory.instance, kind);
        receiver.a(new vc.a_2<>(receiptDef));
        scopes.add(qReceiptPresenter);
        return Unit.INSTANCE;
    }

    public AppModuleDefinition(int arity) {
        super(arity);
    }
}
