/*
 * Builds a DialogPaymentMethodBinding from the dialog's root view. It checks, in order, that
 * icon_close, indicator, menu_payment_method_container and text_payment_method all exist among the
 * view's children. Only the container is kept in the binding. It is used as a Function1 through
 * the shared INSTANCE, which PaymentMethodDialogFragment hands to its binding delegate.
 */
package com.wallet.presenter.payment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wallet.R;
import com.wallet.databinding.DialogPaymentMethodBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class PaymentMethodDialogBinder extends FunctionReferenceImpl implements Function1 {
    public static final PaymentMethodDialogBinder INSTANCE = new PaymentMethodDialogBinder(1, DialogPaymentMethodBinding.class, "bind", "bind(Landroid/view/View;)Lcom/wallet/databinding/DialogPaymentMethodBinding;", 0);

    public PaymentMethodDialogBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i always holds the ID currently being checked. When a lookup returns null, the exception
        // names the first missing view, for example "indicator" when icon_close exists but
        // indicator does not.
        int i = R.id.icon_close;
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon_close)) != null) {
            i = R.id.indicator;
            if (ViewBindings.findChildViewById(view, R.id.indicator) != null) {
                i = R.id.menu_payment_method_container;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.menu_payment_method_container);
                if (linearLayout != null) {
                    i = R.id.text_payment_method;
                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_payment_method)) != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        // Reached only when all four lookups succeed.
                        return new DialogPaymentMethodBinding(linearLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
