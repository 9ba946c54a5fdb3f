/*
 * A framed button that switches between a disabled label, an enabled label and a progress spinner,
 * and is configured from XML attributes when inflated. The constructor resolves the binding
 * lazily, adds its root view, reads the text and state from the styled attributes, and then
 * attaches a click handler to the label. After that, setButtonState and setButtonText change the
 * same label and spinner. Callers store a no-argument callback in clickItemListener.
 */
package com.dalsania.presenter.customview;

import app.payment.view.PaymentTaxAction;
import app.payment.view.WalletActionHandler;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.LoadingStatusBinding;

import com.dalsania.R;

import androidx.core.content.ContextCompat;

import app.koin.KoinComponent;

import org.koin.core.Koin;

import kotlin.jvm.functions.Function0;

import app.res.ResourceIds;

import kotlin.Lazy;
import kotlin.Unit;

import androidx.viewbinding.ViewBindings;

import app.common.ViewUtils;
import kotlin.LazyKt;

public final class ButtonLoadingView extends FrameLayout implements KoinComponent {

    public Function0<Unit> clickItemListener;
    /**
     * Lazy holder for the LoadingStatusBinding. The first getBinding call creates it through
     * PaymentTaxAction, and every later call gets that same instance.
     */
    public final Lazy binding;

    public ButtonLoadingView(Context context, AttributeSet attr) {
        super(context, attr, 0);
        this.binding = LazyKt.lazy(new PaymentTaxAction(0, context));
        // This must run before the state is applied, because setButtonState works on views inside
        // this root.
        addView(getBinding().rootLayout);
        TypedArray barcodeView = context.getTheme().obtainStyledAttributes(attr, ResourceIds.attrIds, 0, 0);
        try {
            // Index 1 of the attribute array holds the button text and index 0 holds the state
            // string.
            String string = barcodeView.getString(1);
            String valueText = string == null ? "" : string;
            String string2 = barcodeView.getString(0);
            // A missing attribute becomes an empty string. setButtonText then shows blank text,
            // and setButtonState treats it as an unknown state and leaves the label as inflated.
            String viewCount = string2 != null ? string2 : "";
            setButtonText(valueText);
            setButtonState(viewCount);
        } finally {
            // Recycling in finally returns the TypedArray even if applying the text or state
            // throws.
            barcodeView.recycle();
        }
        ViewUtils.setClickListener(getBinding().statusText, new WalletActionHandler(0, this));
    }

    private final LoadingStatusBinding getBinding() {
        return (LoadingStatusBinding) this.binding.getValue();
    }

    /**
     * Gives the same look as state "1": the label is enabled, gets the active background and white
     * text, and is visible, while the spinner is gone.
     */
    public final void showEnabledState() {
        LoadingStatusBinding binding = getBinding();
        binding.statusText.setEnabled(true);
        AppCompatTextView statusText = binding.statusText;
        statusText.setBackgroundResource(R.drawable.bg_buy_now_active);
        statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        statusText.setVisibility(0);
        binding.progressBar.setVisibility(8);
    }

    public final Function0<Unit> getClickItemListener() {
        return this.clickItemListener;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.KoinHolder.requireKoin();
    }

    // "0" disabled, "1" enabled, "2" loading
    public final void setButtonState(String state) {
        // Any string other than "0", "1" or "2" falls to default and leaves the current views
        // untouched.
        switch (state) {
            case "0":
                LoadingStatusBinding binding = getBinding();
                binding.statusText.setEnabled(false);
                AppCompatTextView statusText = binding.statusText;
                statusText.setBackgroundResource(R.drawable.bg_buy_now_inactive);
                statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.partner_discharging_secondary_slot));
                statusText.setVisibility(0);
                binding.progressBar.setVisibility(8);
                break;
            case "1":
                showEnabledState();
                break;
            case "2":
                LoadingStatusBinding binding2 = getBinding();
                // Loading shows the spinner and hides and disables the label, so the label cannot
                // take clicks while the spinner is up.
                binding2.progressBar.setVisibility(0);
                View statusText2 = binding2.statusText;
                statusText2.setEnabled(false);
                statusText2.setVisibility(8);
                break;
            default:
                break;
        }
    }

    public final void setButtonText(String text) {
        getBinding().statusText.setText(text);
    }

    public final void setClickItemListener(Function0<Unit> listener) {
        this.clickItemListener = listener;
    }
}
