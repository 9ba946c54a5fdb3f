/*
 * Shows a PDF that arrives as a base64 string in the navigation arguments. In onViewCreated the
 * string is copied into the Koin-resolved view model, decoded into a timestamp-named file in the
 * app cache directory, and loaded into the PDFView from that file. The fragment's Koin scope is
 * created lazily and handed out through provideResult. The view model, navigation arguments and
 * view binding are all lazy, so they are first resolved when onViewCreated reads them. The
 * constructor registers a permission request whose result goes to SavedPdfCallback.
 */
package com.beldavik.presenter.pdf;

import app.onboarding.ViewClickAction;

import base.BaseFragment;

import app.ui.common.FragmentViewBindingProperty;

import app.common.MiscHelper;

import androidx.activity.result.contract.ActivityResultContracts;

import org.koin.core.scope.Scope;

import app.saved.listeners.ActionInvoker;
import app.saved.listeners.SavedPdfCallback;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import app.pdf.PdfDocument;
import app.pdf.PdfFragmentArgs;

import app.provider.ResponseProvider;

import org.koin.androidx.scope.FragmentExtKt;

import app.sessions.ValueHolder;

import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;

import org.koin.androidx.viewmodel.GetViewModelKt;

import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import com.beldavik.R;
import com.beldavik.databinding.FragmentPdfBinding;
import com.component.view.HeaderView;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;
import java.io.FileOutputStream;
import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Shows a base64-encoded PDF passed in the navigation arguments.
 */
public final class PDFFragment extends BaseFragment<PdfDocument, Object> implements ResponseProvider {
    /**
     * Nothing creates the scope until getValue is first called, which happens in provideResult.
     */
    public final Lazy scope = FragmentExtKt.fragmentScope(this, true);
    /**
     * NONE mode means no locking, so the value must only be read from one thread, here the main
     * thread. The view model is resolved against this fragment's ViewModelStore and Koin scope, so
     * the same PdfDocument instance comes back across configuration changes.
     */
    public final Object viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
        @Override
        public final Object invoke() {
            ViewModelStore viewModelStore = PDFFragment.this.getViewModelStore();
            Fragment fragment = PDFFragment.this;
            CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
            Scope fragmentScope = AndroidKoinScopeExtKt.getKoinScope(fragment);
            return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PdfDocument.class), viewModelStore, null, defaultViewModelCreationExtras, null, fragmentScope, null);
        }
    });
    /**
     * Builds FragmentPdfBinding from the fragment's root view through ViewBindingFactory. It is
     * read with delegatedProperties[0] as the property descriptor.
     */
    public final FragmentViewBindingProperty viewBindingProperty = MiscHelper.viewBindingFragment(this, PDFFragment.ViewBindingFactory.INSTANCE);
    /**
     * The bundle is only read on first getValue. A fragment opened without arguments fails there
     * with IllegalStateException, not at construction.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PdfFragmentArgs.class), new Function0() {
        @Override
        public final Object invoke() {
            Fragment fragment = PDFFragment.this;
            Bundle bundle = fragment.getArguments();
            if (bundle != null) {
                return bundle;
            }
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
    });
    public final ActivityResultLauncher<String> resultLauncher;
    /**
     * Index 0 describes the binding property and is the descriptor every
     * viewBindingProperty.getValue call in this class passes.
     */
    public static final KProperty<Object>[] delegatedProperties;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(PDFFragment.class, "binding", "getBinding()Lcom/beldavik/databinding/FragmentPdfBinding;", 0);
        delegatedProperties = new KProperty[]{bindingProperty};
    }

    /**
     * Calling this forces the lazy scope to be created if it does not exist yet.
     */
    @Override
    public final Scope provideResult() {
        return (Scope) this.scope.getValue();
    }

    /**
     * The layout id goes to BaseFragment. The permission launcher is registered here because the
     * Activity Result API requires registration before the fragment reaches STARTED.
     */
    public PDFFragment() {
        super(R.layout.fragment_pdf);
        ActivityResultLauncher<String> registerForActivityResult = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new SavedPdfCallback(this));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.resultLauncher = registerForActivityResult;
    }

    @Override
    public final PdfDocument getViewModel() {
        return (PdfDocument) ((Lazy) viewModel).getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstance) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstance);
        this.setupViews();
        this.getViewModel().content = ((PdfFragmentArgs) this.navArgs.getValue()).base64PDF;
        FragmentPdfBinding binding = (FragmentPdfBinding) this.viewBindingProperty.getValue(this, PDFFragment.delegatedProperties[0]);
        HeaderView headerView = binding.header;
        headerView.setShowBackButton(true);
        headerView.setEndButtonOnlyText(R.string.pdf_button_txt);
        PdfDocument pdfDocument = this.getViewModel();
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        String content = this.getViewModel().content;
        // The name is only unique per millisecond, so a clock reading of 42 gives
        // taxInvoice_42.pdf.
        String fileName = "taxInvoice_" + System.currentTimeMillis() + ".pdf";
        // Decode the PDF and store it in the cache directory so the viewer can open it
        byte[] bytes = Base64.decode(content, 0);
        File cacheDir = context.getCacheDir();
        File file = new File(cacheDir, fileName);
        // Write failures hand their exception to closeFinally, so an error from close is attached
        // to it rather than replacing it. A successful write closes the stream with a null cause.
        try {
            FileOutputStream stream = new FileOutputStream(file);
            try {
                stream.write(bytes);
                Unit result = Unit.INSTANCE;
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(stream, e);
                }
            }
            CloseableKt.closeFinally(stream, null);
        } catch (Throwable thrown) {
            // Any throwable from the write is rethrown unchanged, with no wrapping, so it leaves
            // onViewCreated with its original type.
            throw rethrow(thrown);
        }
        // The decoded file is kept on the view model and read back from there for the viewer.
        pdfDocument.file = file;
        File storedFile = this.getViewModel().file;
        PDFView pdfView = binding.pdfView;
        pdfView.fromFile(storedFile).load();
        FragmentPdfBinding binding2 = (FragmentPdfBinding) this.viewBindingProperty.getValue(this, PDFFragment.delegatedProperties[0]);
        HeaderView headerView2 = binding2.header;
        headerView2.setCloseButtonListener(new ViewClickAction(1, this));
        ActionInvoker endButtonListener = new ActionInvoker(2, this);
        headerView2.setEndButtonListener(endButtonListener);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Function reference to FragmentPdfBinding.bind, used as the factory for viewBindingProperty.
     */
    public static final class ViewBindingFactory extends FunctionReferenceImpl implements Function1 {
        public static final PDFFragment.ViewBindingFactory INSTANCE = new PDFFragment.ViewBindingFactory(1, FragmentPdfBinding.class, "bind", "bind(Landroid/view/View;)Lcom/beldavik/databinding/FragmentPdfBinding;", 0);

        public ViewBindingFactory(int p1, Class p2, String p3, String p4, int p5) {
            super(p1, p2, p3, p4, p5);
        }

        @Override
        public final Object invoke(Object p0) {
            View view = (View) p0;
            Intrinsics.checkNotNullParameter(view, "p0");
            int missingId = R.id.header;
            HeaderView header = (HeaderView) ViewBindings.findChildViewById(view, R.id.header);
            if (header != null) {
                missingId = R.id.pdfView;
                PDFView pdfView = (PDFView) ViewBindings.findChildViewById(view, R.id.pdfView);
                if (pdfView != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    return new FragmentPdfBinding(header, pdfView);
                }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
    }
}
