/*
 * Displays a duration in hours as a label and value pair. The constructor shows zero hours, and
 * the static setSpentTime later replaces the value text with the formatted number and the matching
 * unit string.
 */
package com.dalsania.presenter.customview;

import app.payment.view.PaymentViewAction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.binding.LabelValueBinding;

import com.dalsania.R;

import app.koin.KoinComponent;

import org.koin.core.Koin;

import java.text.DecimalFormat;

import kotlin.Lazy;

import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;

public final class SpendTimeView extends FrameLayout implements KoinComponent {

    public final Lazy binding;

    public SpendTimeView(Context context, AttributeSet attr) {
        super(context, attr, 0);
        // The binding is created through PaymentViewAction on the first getBinding call and reused
        // afterwards.
        this.binding = LazyKt.lazy(new PaymentViewAction(0, context));
        addView(getBinding().rootLayout);
        LabelValueBinding binding = getBinding();
        String string = getContext().getResources().getString(R.string.hour);
        binding.valueText.setText("0 " + string);
        binding.label.setVisibility(0);
    }

    /**
     * The method is static and takes the view as its first argument, so callers pass the instance
     * explicitly.
     */
    public static void setSpentTime(SpendTimeView this$0, double spentTime) {
        LabelValueBinding binding = this$0.getBinding();
        String string = this$0.getContext().getResources().getString(R.string.hour);
        String string2 = this$0.getContext().getResources().getString(R.string.hours);
        // Only values strictly above 1 use the hours string, so 1.0, 0.5 and 0 all use the hour
        // string.
        if (spentTime > 1.0d) {
            // The pattern keeps at most two fraction digits and drops trailing zeros, so 2.5 gives
            // "2.5", 1.0 gives "1" and 3.456 gives "3.46".
            binding.valueText.setText(new DecimalFormat("###.##").format(spentTime) + " " + string2);
        } else {
            binding.valueText.setText(new DecimalFormat("###.##").format(spentTime) + " " + string);
        }
        binding.label.setVisibility(0);
    }

    private final LabelValueBinding getBinding() {
        return (LabelValueBinding) this.binding.getValue();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.KoinHolder.requireKoin();
    }
}
