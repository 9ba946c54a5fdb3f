/*
 * Packs several unrelated no-argument UI actions into one Function0, chosen by an integer kind.
 * Each branch casts target to the fragment or view that branch needs and then acts on it.
 * Depending on the branch, it navigates, notifies a view model, shares a PDF, publishes a fragment
 * result, collapses a bottom sheet or forwards a click. Every branch returns Unit.INSTANCE, so
 * callers see no result value.
 */
package app.saved.listeners;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.core.content.FileProvider;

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

public final class ActionInvoker extends Lambda implements Function0 {

    /**
     * Selects the branch in invoke(); kinds 3 and 6, and any value not listed, fall through to the
     * default branch.
     */
    public final int kind;

    /**
     * Cast to a different class in each branch, so it must match the class that kind expects, or
     * invoke() throws ClassCastException.
     */
    public final Object target;

    public ActionInvoker(int i, Object obj) {
        // Arity 0 matches Function0, since invoke() takes no arguments.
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
                ((BiometricSession) ((Lazy) ((OnBoardingFragment) this.target).viewModelLazy).getValue()).onContinue();
                return Unit.INSTANCE;
            case 2:
                PDFFragment pDFFragment = (PDFFragment) this.target;
                File file = pDFFragment.getViewModel().file;
                // With no file in the view model, the share action does nothing.
                if (file != null) {
                    Context context = pDFFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    // getUriForFile throws IllegalArgumentException unless a FileProvider is
                    // registered under this exact authority and covers the file's path.
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("application/pdf");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the app picked
                    // in the chooser read the content URI.
                    intent.addFlags(1);
                    context.startActivity(Intent.createChooser(intent, "Share PDF via"));
                }
                return Unit.INSTANCE;
            case 4:
                EditReviewDialogFragment editReviewDialogFragment = (EditReviewDialogFragment) this.target;
                // The dialog is popped first; the result then carries the review model from the
                // nav args under "review_comment_model", for a listener on
                // "confirm_delete_review".
                NavHostFragment.findNavController(editReviewDialogFragment).popBackStack();
                FragmentResults.setResult(BundleKt.bundleOf(new Pair<>("review_comment_model", ((EditReviewDialogFragmentArgs) editReviewDialogFragment.navArgs.getValue()).reviewCommentModel)), editReviewDialogFragment, "confirm_delete_review");
                return Unit.INSTANCE;
            case 5:
                // NavigationController.navigate takes the destination id first and the nav
                // controller second.
                NavigationController.navigate(2131296368, NavHostFragment.findNavController((ProfileFragment) this.target));
                return Unit.INSTANCE;
            case 7:
                BottomSheetBehavior<View> bottomSheetBehavior = ((ExploreFragment) this.target).bottomSheetBehavior;
                // The behavior field may still be null; the collapse is then skipped.
                if (bottomSheetBehavior != null) {
                    // State 4 is BottomSheetBehavior.STATE_COLLAPSED.
                    bottomSheetBehavior.setState(4);
                }
                return Unit.INSTANCE;
            default:
                // The default branch covers kinds 3, 6 and any other value; a view with no
                // listener set ignores the click.
                Function0<Unit> clickChooseDestinationListener = ((RoutingTopView) this.target).getClickChooseDestinationListener();
                if (clickChooseDestinationListener != null) {
                    clickChooseDestinationListener.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
