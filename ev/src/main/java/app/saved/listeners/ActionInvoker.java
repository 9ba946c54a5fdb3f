package app.saved.listeners;

import I0.o_2;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.n_2;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.content.FileProvider;

import bb.g_2;

import com.beldavik.presenter.pdf.PDFFragment;
import com.ixnelio.presenter.main.view.ExploreFragment;
import com.ixnelio.presenter.main.view.customview.routing.edit.RoutingTopView;
import com.ixnelio.presenter.save.SavedFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanrobex.presenter.OnBoardingFragment;
import com.cytalor.presenter.ProfileFragment;
import com.dalsania.presenter.review.EditReviewDialogFragment;

import results.FragmentResults;

import navigation.NavigationController;

import app.review2.EditReviewDialogFragmentArgs;

import biometric.BiometricSession;

import java.io.File;
import java.util.ListIterator;
import java.util.Set;

import androidx.core.os.BundleKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

/**
 * One class backs several no-argument callbacks. kind picks the branch, and target must be the
 * type that branch casts to, or ClassCastException follows. Any kind above 7 runs the
 * RoutingTopView branch.
 */
public final class ActionInvoker extends Lambda implements Function0 {

    public final int kind;

    public final Object target;

    public ActionInvoker(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    // Runs the action selected by kind against target.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                NavHostFragment.findNavController((SavedFragment) this.target).navigateUp();
                return Unit.INSTANCE;
            case 1:
                KProperty<Object>[] delegatedProperties = OnBoardingFragment.delegatedProperties;
                ((BiometricSession) ((Lazy) ((OnBoardingFragment) this.target).viewModelLazy).getValue()).onContinue();
                return Unit.INSTANCE;
            case 2:
                PDFFragment pDFFragment = (PDFFragment) this.target;
                File file = pDFFragment.getViewModel().pdfFile;
                // Nothing is shared until the view model holds a PDF file.
                if (file != null) {
                    Context context = pDFFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    // The authority must match a FileProvider declared in the manifest. For
                    // package "com.example.app" it is "com.example.app.fileProvider".
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("application/pdf");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, so the receiving app can read the
                    // content URI.
                    intent.addFlags(1);
                    context.startActivity(Intent.createChooser(intent, "Share PDF via"));
                }
                return Unit.INSTANCE;
            case 3:
                File storeFile = (File) ((o_2) this.target).a.invoke();
                String absolutePath = storeFile.getAbsolutePath();
                // Check and insert happen under one lock, so two stores opening the same absolute
                // path at once can't both pass. The second one throws.
                synchronized (o_2.k) {
                    Set set = o_2.j;
                    if (set.contains(absolutePath)) {
                        throw new IllegalStateException("There are multiple DataStores active for the same file: " + storeFile + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).");
                    }
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "it");
                    set.add(absolutePath);
                }
                return storeFile;
            case 4:
                EditReviewDialogFragment editReviewDialogFragment = (EditReviewDialogFragment) this.target;
                NavHostFragment.findNavController(editReviewDialogFragment).popBackStack();
                // The review model goes back under request key "confirm_delete_review" and bundle
                // key "review_comment_model". Listeners must use those same keys.
                FragmentResults.setResult(BundleKt.bundleOf(new Pair<>("review_comment_model", ((EditReviewDialogFragmentArgs) editReviewDialogFragment.navArgs.getValue()).reviewCommentModel)), editReviewDialogFragment, "confirm_delete_review");
                return Unit.INSTANCE;
            case 5:
                NavigationController.navigate(2131296368, NavHostFragment.findNavController((ProfileFragment) this.target));
                return Unit.INSTANCE;
            case 6:
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) this.target;
                g_2<n_2> callbacks = dispatcher.b;
                // Finds the last enabled callback.
                ListIterator<n_2> iterator = callbacks.listIterator(callbacks.size());
                Object candidate;
                do {
                    if (!iterator.hasPrevious()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.previous();
                } while (!((n_2) candidate).isEnabled());
                n_2 callback = (n_2) candidate;
                // Cleared whether or not an enabled callback was found.
                dispatcher.c = null;
                if (callback != null) {
                    callback.handleOnBackCancelled();
                }
                return Unit.INSTANCE;
            case 7:
                BottomSheetBehavior<View> bottomSheetBehavior = ((ExploreFragment) this.target).bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    // 4 equals BottomSheetBehavior.STATE_COLLAPSED.
                    bottomSheetBehavior.setState(4);
                }
                return Unit.INSTANCE;
            default:
                Function0<Unit> clickChooseDestinationListener = ((RoutingTopView) this.target).getClickChooseDestinationListener();
                if (clickChooseDestinationListener != null) {
                    clickChooseDestinationListener.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
