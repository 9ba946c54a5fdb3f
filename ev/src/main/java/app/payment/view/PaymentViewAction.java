/*
 * Each instance pairs a classId with a receiver whose type must fit that case: a Context for 0, a
 * PaymentMethodFragment for 1, and a SummaryWalletFragment otherwise. Case 0 returns a binding
 * object; the other cases act on their fragment and return Unit.
 */
package app.payment.view;

import com.fenriria.ev.R;
import androidx.viewbinding.ViewBindings;

import com.payment.presenter.method.PaymentMethodFragment;
import com.payment.presenter.method.PerformNextAction;
import com.payment.presenter.method.PerformNextErrorHandler;
import com.payment.presenter.summary.wallet.SummaryWalletFragment;

import kotlin.Unit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import payment.method.PaymentMethodViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.binding.LabelValueBinding;

/**
 * A Function0 whose body is chosen by classId: 0 inflates the label-value binding, 1 runs the
 * payment-method Next step, and others show a wallet info dialog.
 */
public final class PaymentViewAction extends Lambda implements Function0 {
    /**
     * Values other than 0 and 1 all take the wallet info dialog branch.
     */
    public final int classId;
    public final Object receiver;

    public PaymentViewAction(int i, Object obj) {
        super(0);
        this.classId = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        Object obj = this.receiver;
        // Several callbacks share this class; classId picks the body.
        switch (i) {
            case 0:
                Context context = (Context) obj;
                // Inflated without a parent, so the caller attaches the returned root view.
                View inflate = LayoutInflater.from(context).inflate(R.layout.widget_label_value, (ViewGroup) null, false);
                // i2 follows the child being checked, so the thrown message names the first
                // missing view, with lblLabel checked before lblValue.
                int i2 = R.id.lblLabel;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.lblLabel);
                if (textView != null) {
                    i2 = R.id.lblValue;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.lblValue);
                    if (appCompatTextView != null) {
                        return new LabelValueBinding((LinearLayout) inflate, textView, appCompatTextView);
                    }
                }
                // Reached only when a required child view is absent from the inflated layout.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            case 1:
                PaymentMethodFragment paymentMethodFragment = (PaymentMethodFragment) obj;
                // The Next step starts only while the view model's enabled flag is set; otherwise
                // the call does nothing and still returns Unit.
                if (paymentMethodFragment.getViewModel().enabled) {
                    PaymentMethodViewModel paymentMethodViewModel = paymentMethodFragment.getViewModel();
                    paymentMethodViewModel.getClass();
                    // Both coroutine bodies get the same view model and a null continuation, and
                    // launchSafely receives them together.
                    paymentMethodViewModel.launchSafely(new PerformNextAction(paymentMethodViewModel, null), new PerformNextErrorHandler(paymentMethodViewModel, null));
                }
                return Unit.INSTANCE;
            default:
                SummaryWalletFragment.showInfoDialog((SummaryWalletFragment) obj, 1);
                return Unit.INSTANCE;
        }
    }
}
