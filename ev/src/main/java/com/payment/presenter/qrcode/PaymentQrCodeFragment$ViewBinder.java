/*
 * Builds the typed view binding for the payment QR code screen from its inflated root view, and
 * PaymentQrCodeFragment hands INSTANCE to MiscHelper.viewBinding as the bind function. invoke runs
 * fourteen lookups in a fixed order, each nested inside the success of the one before. The shared
 * local id always holds the current lookup's resource id. Any null result therefore falls through
 * to one error path that names the view found missing. Views are passed to the binding constructor
 * only when every lookup has succeeded.
 */
package com.payment.presenter.qrcode;

import app.ui.binding.ConstraintBinding;
import app.ui.binding.ProgressBinding;

import com.payment.R;

import databinding.FragmentPaymentQrCodeBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.component.view.HeaderView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Binds the fragment's root view to FragmentPaymentQrCodeBinding. Every listed view is required;
 * the first one missing aborts binding.
 */
public final class PaymentQrCodeFragment$ViewBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared reference with arity 1, matching the one View argument of invoke. The owner
     * class, the name "bind" and the JVM signature describe it as
     * FragmentPaymentQrCodeBinding.bind taking a View and returning the binding.
     */
    public static final PaymentQrCodeFragment$ViewBinder INSTANCE = new PaymentQrCodeFragment$ViewBinder(1, FragmentPaymentQrCodeBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/payment/databinding/FragmentPaymentQrCodeBinding;", 0);

    /**
     * Function1 is erased to Object here, so the argument and the result are untyped.
     */
    @Override
    public final Object invoke(Object p0) {
        // p0 must be a View, or this cast throws ClassCastException before any lookup runs.
        View rootView = (View) p0;
        // id is set before each lookup, so on failure it names the first view not found. For
        // example, a missing logo_view leaves id at R.id.logo_view for the error message.
        int id = R.id.btn_cancel;
        // findChildViewById searches rootView's descendants by id. This cast and the ones after it
        // assume the found view has the declared class; a mismatch throws ClassCastException, not
        // the missing-view error.
        AppCompatTextView btnCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
        if (btnCancel != null) {
            id = R.id.connector_container;
            // Each block below repeats one pattern: set id, look up the view, and go deeper only
            // if it is non-null. A new required view must follow the same pattern, or its failure
            // would report the previous id.
            LinearLayoutCompat connectorContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.connector_container);
            if (connectorContainer != null) {
                id = R.id.guide_center;
                // guide_center is only checked for presence; the binding does not keep it.
                if ((Guideline) ViewBindings.findChildViewById(rootView, R.id.guide_center) != null) {
                    id = R.id.header;
                    HeaderView header = (HeaderView) ViewBindings.findChildViewById(rootView, R.id.header);
                    if (header != null) {
                        id = R.id.logo_view;
                        AppCompatImageView logoView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.logo_view);
                        if (logoView != null) {
                            id = R.id.icon_view;
                            AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.icon_view);
                            if (iconView != null) {
                                id = R.id.info_button;
                                // The info_button view is held as spotDistance and passed seventh
                                // to the binding.
                                AppCompatImageView spotDistance = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.info_button);
                                if (spotDistance != null) {
                                    id = R.id.map;
                                    // map is fetched as a plain View and cast only after the null
                                    // check. A missing map gives the missing-view error, while a
                                    // map of the wrong type throws ClassCastException.
                                    View map = ViewBindings.findChildViewById(rootView, R.id.map);
                                    if (map != null) {
                                        // map must be a ProgressBar. It is passed as both
                                        // arguments of ProgressBinding.
                                        ProgressBar mapProgress = (ProgressBar) map;
                                        ProgressBinding binding = new ProgressBinding(mapProgress, mapProgress);
                                        id = R.id.parent_container;
                                        // parent_container is also taken as a plain View and
                                        // handed whole to ConstraintBinding.bind after the null
                                        // check.
                                        View bindSecond = ViewBindings.findChildViewById(rootView, R.id.parent_container);
                                        if (bindSecond != null) {
                                            // parent_container is bound as a nested
                                            // ConstraintBinding, which the fragment reads as
                                            // infoBinding.
                                            ConstraintBinding binding2 = ConstraintBinding.bind(bindSecond);
                                            id = R.id.progress_bar;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
                                            if (progressBar != null) {
                                                id = R.id.content_layout;
                                                // content_layout is the area PaymentQrCodeFragment
                                                // later draws into a bitmap when saving the QR code.
                                                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content_layout);
                                                if (contentLayout != null) {
                                                    id = R.id.fare_view;
                                                    AppCompatTextView fareView = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
                                                            R.id.fare_view);
                                                    if (fareView != null) {
                                                        id = R.id.distance_view;
                                                        AppCompatTextView distanceView = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
                                                                R.id.distance_view);
                                                        if (distanceView != null) {
                                                            id = R.id.status_view;
                                                            AppCompatTextView statusView = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
                                                                    R.id.status_view);
                                                            // status_view is the last required view. The
                                                            // fragment writes the formatted amount into it.
                                                            if (statusView != null) {
                                                                // The root must be a ConstraintLayout, or the cast
                                                                // throws. Arguments follow the binding constructor's
                                                                // parameter order.
                                                                return new FragmentPaymentQrCodeBinding((ConstraintLayout) rootView, btnCancel,
                                                                        connectorContainer, header, logoView, iconView, spotDistance, binding, binding2,
                                                                        progressBar, contentLayout, fareView, distanceView, statusView);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName throws NotFoundException for
        // an id with no resource.
        String resourceName = rootView.getResources().getResourceName(id);
        // The message carries the full resource name in "package:type/entry" form, for example
        // ending in "id/status_view" when that lookup fails. The exception type is
        // NullPointerException, not IllegalStateException.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Forwards the reference metadata unchanged to FunctionReferenceImpl. Here it is called once,
     * to create INSTANCE.
     */
    public PaymentQrCodeFragment$ViewBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
