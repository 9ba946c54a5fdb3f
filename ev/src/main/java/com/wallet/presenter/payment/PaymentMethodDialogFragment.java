/*
 * Shows a bottom sheet that lets the user pick a payment method and reports the choice back
 * through a fragment result. The style is set in onCreate and the layout is inflated in
 * onCreateView. The click listener is attached in onViewCreated, where the binding delegate first
 * reads the view. Whoever listens on the "payment_method" key receives the choice after the sheet
 * is dismissed by navigating up.
 */
package com.wallet.presenter.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.common.ImageLoaderHelper;
import app.common.MiscHelper;
import app.common.ViewUtils;
import results.FragmentResults;
import androidx.core.os.BundleKt;
import app.ui.common.FragmentViewBindingProperty;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.wallet.R;
import com.wallet.databinding.DialogPaymentMethodBinding;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Bottom sheet offering the payment method. Tapping the one entry returns "QR_LORVILIN" under the
 * "payment_name" key in the "payment_method" result, then closes the sheet.
 */
public final class PaymentMethodDialogFragment extends BottomSheetDialogFragment {
    public static final KProperty<Object>[] $$delegatedProperties;
    /**
     * The binding is resolved through PaymentMethodDialogBinder, which throws if the layout lacks
     * any of its four required views.
     */
    public final FragmentViewBindingProperty binding = MiscHelper.viewBindingFragment(this, PaymentMethodDialogBinder.INSTANCE);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only if it is called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(STYLE_NORMAL, com.fenriria.ev.R.style.BottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        // Attaching here would add it twice.
        return layoutInflater.inflate(R.layout.dialog_payment_method, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        KProperty<Object> property = $$delegatedProperties[0];
        // The binding is read only here, after the view exists. Reading it earlier would have no
        // view to bind.
        LinearLayout linearLayout = ((DialogPaymentMethodBinding) this.binding.getValue(this, property)).menuPaymentMethodContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "menuPaymentMethodContainer");
        ViewUtils.setClickListener(linearLayout, new Function0<Object>() {
            @Override
            public final Object invoke() {
                Bundle bundle = BundleKt.bundleOf(new Pair<>("payment_name", "QR_LORVILIN"));
                PaymentMethodDialogFragment fragment = PaymentMethodDialogFragment.this;
                // The result is set before navigateUp, so it is already stored when the previous
                // destination becomes active again.
                FragmentResults.setResult(bundle, fragment, "payment_method");
                ImageLoaderHelper.findNavController(fragment).navigateUp();
                return Unit.INSTANCE;
            }
        });
    }

    static {

        // Describes the "binding" property. onViewCreated passes it to the delegate as index 0.
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(PaymentMethodDialogFragment.class, "binding", "getBinding()Lcom/wallet/databinding/DialogPaymentMethodBinding;", 0);
        Reflection.property1(propertyReference1Impl);
        $$delegatedProperties = new KProperty[]{propertyReference1Impl};
    }
}
