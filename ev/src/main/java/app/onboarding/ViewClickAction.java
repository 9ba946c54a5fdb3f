/*
 * Runs one of seven no-argument click callbacks, picked by kind, against target. The callbacks
 * open registration, finish a PDF screen's activity, confirm a review edit, go back, clear an
 * explore loading flag, or fire a map or close listener. Every branch returns Unit.
 */
package app.onboarding;

import kotlin.Pair;
import kotlin.Lazy;
import kotlin.Unit;

import androidx.activity.OnBackPressedDispatcher;

import com.beldavik.presenter.pdf.PDFFragment;
import com.ixnelio.presenter.main.view.ExploreFragment;
import com.ixnelio.presenter.main.view.customview.NearYouView;
import com.ixnelio.presenter.main.view.customview.routing.edit.RoutingTopView;
import com.lanrobex.presenter.OnBoardingFragment;
import com.dalsania.presenter.review.EditReviewDialogFragment;

import results.FragmentResults;

import app.common.ImageLoaderHelper;

import app.review2.EditReviewDialogFragmentArgs;

import biometric.BiometricSession;

import androidx.core.os.BundleKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

public final class ViewClickAction extends Lambda implements Function0 {
    /**
     * Chooses the branch, and so the type target must have; a mismatched pair throws
     * ClassCastException inside invoke.
     */
    public final int kind;
    public final Object target;

    public ViewClickAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // 0 OnBoardingFragment, 1 PDFFragment, 2 EditReviewDialogFragment, 3 OnBackPressedDispatcher, 4
        // ExploreFragment, 5 NearYouView, any other value RoutingTopView.
        switch (this.kind) {
            case 0: {
                KProperty<Object>[] properties = OnBoardingFragment.bindingProperties;
                ((BiometricSession) ((Lazy) ((OnBoardingFragment) this.target).viewModelLazy).getValue()).openRegistration();
                return Unit.INSTANCE;
            }
            case 1:
                ((PDFFragment) this.target).requireActivity().finish();
                return Unit.INSTANCE;
            case 2: {
                EditReviewDialogFragment editReviewDialogFragment = (EditReviewDialogFragment) this.target;
                // The dialog is popped before the result is sent. The result bundle carries the
                // reviewCommentModel from this dialog's navigation args under review_comment_model
                // and is delivered with the key confirm_edit_review.
                ImageLoaderHelper.findNavController(editReviewDialogFragment).popBackStack();
                FragmentResults.sendResult(BundleKt.bundleOf((Pair<String, ? extends Object>[]) new Pair[]{new Pair("review_comment_model", ((EditReviewDialogFragmentArgs) editReviewDialogFragment.navArgs.getValue()).reviewCommentModel)}), editReviewDialogFragment, "confirm_edit_review");
                return Unit.INSTANCE;
            }
            case 3:
                ((OnBackPressedDispatcher) this.target).onBackPressed();
                return Unit.INSTANCE;
            case 4:
                ((ExploreFragment) this.target).getViewModel().setLoadingPlaceDetail(false);
                return Unit.INSTANCE;
            case 5: {
                Function0<Unit> clickMapButtonListener = ((NearYouView) this.target).getClickMapButtonListener();
                // Optional listener: with none set, the tap does nothing.
                if (clickMapButtonListener != null) {
                    clickMapButtonListener.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Unlike the RoutingDoneTopView close listener, this one takes no argument.
                Function0<Unit> clickCloseButtonListener = ((RoutingTopView) this.target).getClickCloseButtonListener();
                if (clickCloseButtonListener != null) {
                    clickCloseButtonListener.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
