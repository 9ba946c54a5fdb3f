package app.consent;

import C.F_2;
import C.I_2;
import C.L_2;
import C.h0_2;
import C.t_2;

import F.e0_2;
import F.k0_2;
import F.u0;

import androidx.navigation.fragment.NavHostFragment;

import M7.h_2;

import V.g_2;

import kotlin.Unit;

import analyzer.BarcodeAnalyzer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import binding.ScanQrBinding;

import com.ixnelio.presenter.main.view.ExploreFragment;
import com.home.presenter.consent.AcceptTermAndPolicyFragment;
import com.solradex.presenter.ScanQrActivity;

import core.manager.model.ViewState;

import java.util.LinkedHashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.core.os.BundleKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import share.data.domain.place.model.PlaceDetailModel;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * kind selects the behaviour. 0 opens a uri from AcceptTermAndPolicyFragment, 1 navigates from
 * ExploreFragment, and any other value sets up the camera for ScanQrActivity.
 */
public final class ScreenActionHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public ScreenActionHandler(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        // kind decides how both p1 and target are cast. A mismatch throws ClassCastException.
        switch (this.kind) {
            case 0: {
                Uri uri = (Uri) p1;
                // startActivity throws ActivityNotFoundException when nothing can handle this uri.
                Intrinsics.checkNotNullParameter(uri, "uri");
                ((AcceptTermAndPolicyFragment) this.target).startActivity(new Intent("android.intent.action.VIEW", uri));
                return Unit.INSTANCE;
            }
            case 1: {
                PlaceDetailModel it = (PlaceDetailModel) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                ExploreFragment exploreFragment = (ExploreFragment) this.target;
                // The view state is set to HIDE before navigating away, with an empty bundle.
                exploreFragment.getViewModel().viewState.h(ViewState.HIDE);
                NavController navController = NavHostFragment.findNavController(exploreFragment);
                Bundle bundle = new Bundle();
                navController.navigate(2131296336, bundle);
                return Unit.INSTANCE;
            }
            default: {
                // With a null provider, both binding steps are skipped, but the scanner is still
                // built.
                g_2 cameraProvider = (g_2) p1;
                ScanQrActivity activity = (ScanQrActivity) this.target;
                // Bind the camera preview
                if (cameraProvider != null) {
                    h0_2 oldPreview = activity.preview;
                    if (oldPreview != null) {
                        cameraProvider.f(oldPreview);
                    }
                    LinkedHashSet previewFilters = new LinkedHashSet<>();
                    previewFilters.add(new k0_2(1));
                    t_2 previewSelector = new t_2(previewFilters);
                    (activity.preview = new h0_2.a_2().c()).D(((ScanQrBinding) activity.binding.getValue()).previewView.getSurfaceProvider());
                    // activity.preview is replaced before this bind, so it holds the new preview
                    // even if binding fails. Both failures are only logged and leave camera
                    // unchanged.
                    try {
                        activity.camera = cameraProvider.c(activity, previewSelector, activity.preview);
                    } catch (IllegalStateException e) {
                        Timber.Forest logger = Timber.Forest;
                        logger.tag("startCamera");
                        logger.e(String.valueOf(e.getMessage()));
                    } catch (IllegalArgumentException e) {
                        Timber.Forest logger = Timber.Forest;
                        logger.tag("startCamera");
                        logger.e(String.valueOf(e.getMessage()));
                    }
                }
                // Create the barcode scanner and bind the image analysis
                I7.b_2 options = new I7.b_2(256);
                M7.d_2 scannerFactory = G7.i_2.c().a(M7.d_2.class);
                M7.e_2 scanner = new M7.e_2(options, (h_2) scannerFactory.a.e(options), (Executor) scannerFactory.b.a.get(),
                        BundleKt.f(true != M7.b_2.c() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning"));
                LinkedHashSet analysisFilters = new LinkedHashSet<>();
                analysisFilters.add(new k0_2(1));
                t_2 analysisSelector = new t_2(analysisFilters);
                if (cameraProvider != null) {
                    I_2 oldAnalysis = activity.imageAnalysis;
                    if (oldAnalysis != null) {
                        cameraProvider.f(oldAnalysis);
                    }
                    I_2.b_2 analysisBuilder = new I_2.b_2();
                    e0_2 analysisConfig = new e0_2(u0.N(analysisBuilder.a));
                    F.h0_2.t(analysisConfig);
                    I_2 analysis = new I_2(analysisConfig);
                    activity.imageAnalysis = analysis;
                    // A new single-thread executor is created on each call, so frames reach the
                    // analyzer one at a time.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    BarcodeAnalyzer analyzer = new BarcodeAnalyzer(activity, scanner);
                    // The locks are taken in the order analysis.q, then analyzerHolder.E. n() runs
                    // only when no analyzer was set before.
                    synchronized (analysis.q) {
                        L_2 analyzerHolder = analysis.p;
                        F_2 wrappedAnalyzer = new F_2(analyzer);
                        synchronized (analyzerHolder.E) {
                            analyzerHolder.n = wrappedAnalyzer;
                            analyzerHolder.t = executor;
                        }
                        if (analysis.r == null) {
                            analysis.n();
                        }
                        analysis.r = analyzer;
                    }
                    try {
                        // This result is not stored. On failure it is only logged, and
                        // imageAnalysis still refers to the new, unbound analysis.
                        cameraProvider.c(activity, analysisSelector, activity.imageAnalysis);
                    } catch (IllegalStateException e) {
                        Timber.Forest logger = Timber.Forest;
                        logger.tag("startCamera");
                        logger.e(String.valueOf(e.getMessage()));
                    } catch (IllegalArgumentException e) {
                        Timber.Forest logger = Timber.Forest;
                        logger.tag("startCamera");
                        logger.e(String.valueOf(e.getMessage()));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
