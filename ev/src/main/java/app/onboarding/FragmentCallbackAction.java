/*
 * Runs one of three no-argument click callbacks, picked by kind, against target: kind 0 opens
 * sign-in through the BiometricSession an OnBoardingFragment holds lazily, kind 1 hands a
 * FeedbackFragment's adapter items to its FeedbackViewModel, and any other kind fires a
 * RoutingDoneTopView's close listener. Each invocation returns Unit.
 */
package app.onboarding;

import kotlin.Unit;

import com.ixnelio.presenter.main.view.customview.routing.done.RoutingDoneTopView;
import com.lanrobex.presenter.OnBoardingFragment;
import com.cytalor.presenter.feedback.FeedbackFragment;
import com.cytalor.presenter.feedback.FeedbackViewModel;

import app.photo.upload.PhotoItem;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import java.util.ArrayList;

import biometric.BiometricSession;

public final class FragmentCallbackAction extends Lambda implements Function0 {
    /**
     * Selects the branch of invoke, and so fixes which type target must have; each branch casts
     * target, and a mismatched pair throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public FragmentCallbackAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                KProperty<Object>[] properties = OnBoardingFragment.bindingProperties;
                ((BiometricSession) ((Lazy) ((OnBoardingFragment) this.target).viewModelLazy).getValue()).openSignIn();
                return Unit.INSTANCE;
            }
            case 1: {
                KProperty<Object>[] properties = FeedbackFragment.bindingProperties;
                FeedbackFragment fragment = (FeedbackFragment) this.target;
                // The photos loaded are whatever the feedback adapter holds at the moment of the
                // click.
                ArrayList<PhotoItem> photoFileList = fragment.getAdapter().items;
                FeedbackViewModel feedbackPhotoViewModel = (FeedbackViewModel) ((Lazy) fragment.viewModelLazy).getValue();
                feedbackPhotoViewModel.loadPhotos(photoFileList);
                return Unit.INSTANCE;
            }
            default: {
                RoutingDoneTopView routingDoneTopView = (RoutingDoneTopView) this.target;
                Function1<Boolean, Unit> clickCloseButtonListener = routingDoneTopView.getClickCloseButtonListener();
                if (clickCloseButtonListener != null) {
                    // The listener is optional: with none set the click does nothing, and when one
                    // is set it receives false.
                    clickCloseButtonListener.invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
