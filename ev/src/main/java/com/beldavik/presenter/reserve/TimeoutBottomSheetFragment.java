/*
 * Bottom sheet dialog with a close button and a retry button: onCreate applies the bottom sheet
 * theme, onCreateView inflates the layout unattached, and onViewCreated binds the views through
 * Binder and wires both buttons. Close only dismisses; retry dismisses and then runs the optional
 * onRetry callback, which callers set on the public field before the user taps retry.
 */
package com.beldavik.presenter.reserve;

import app.common.MiscHelper;
import app.common.ViewUtils;

import app.ui.common.FragmentViewBindingProperty;

import kotlin.Unit;

import databinding.LayoutTimeoutBottomSheetBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class TimeoutBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Empty companion, created in the static block after the property array.
     */
    public static final Companion Companion;

    public static final class Companion {
    }
    /**
     * Read when retry is tapped, not when the view is created, so it can be set any time before
     * the tap; null makes retry act like close.
     */
    public Lambda onRetry;
    /**
     * Delegate building LayoutTimeoutBottomSheetBinding from the view via Binder; read with
     * $$delegatedProperties[0].
     */
    public final FragmentViewBindingProperty binding =
            MiscHelper.viewBindingFragment(this, Binder.INSTANCE);
    public static final KProperty<Object>[] $$delegatedProperties;

    /**
     * Binds the layout, failing with the id of the first missing view.
     */
    public static final class Binder extends FunctionReferenceImpl implements Function1 {
        public static final Binder INSTANCE;
        static {
            // Arity 1, the binding class, and the name and JVM signature of its static bind
            // method.
            INSTANCE = new Binder(1, LayoutTimeoutBottomSheetBinding.class, "bind", "bind(Landroid/view/View;)Lcom/beldavik/databinding/LayoutTimeoutBottomSheetBinding;", 0);
        }

        public Binder(int i, Class cls, String str, String str2, int i2) {
            super(i, cls, str, str2, i2);
        }

        @Override
        public final Object invoke(Object obj) {
            View viewHeaderView = (View) obj;
            Intrinsics.checkNotNullParameter(viewHeaderView, "p0");
            // i tracks the id of the lookup being tried so the final throw names the first missing
            // view; all four lookups must succeed.
            int i = 2131296311;
            // This is a child found by id; the binding's root is the outer view cast below.
            ConstraintLayout root = (ConstraintLayout) ViewBindings.findChildViewById(viewHeaderView, 2131296311);
            if (root != null) {
                i = 2131296485;
                AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(viewHeaderView, 2131296485);
                if (ivIcon != null) {
                    i = 2131296556;
                    AppCompatImageButton closeButton = (AppCompatImageButton) ViewBindings.findChildViewById(viewHeaderView, 2131296556);
                    if (closeButton != null) {
                        i = 2131297352;
                        LinearLayoutCompat retryButton = (LinearLayoutCompat) ViewBindings.findChildViewById(viewHeaderView, 2131297352);
                        if (retryButton != null) {
                            // The outer view must be a LinearLayoutCompat, or the cast throws
                            // ClassCastException.
                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) viewHeaderView;
                            // Only the root and the close and retry buttons are kept; the other
                            // two lookups only check presence.
                            return new LayoutTimeoutBottomSheetBinding(linearLayoutCompat, closeButton, retryButton);
                        }
                    }
                }
            }
            // Reached only after a failed lookup; the id becomes a resource name for the message.
            String string = viewHeaderView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(string));
        }
    }

    static {
        // Built once at class load, shared by every instance.
        PropertyReference1Impl propertyReference =
                new PropertyReference1Impl(TimeoutBottomSheetFragment.class, "binding", "getBinding()Lcom/beldavik/databinding/LayoutTimeoutBottomSheetBinding;", 0);
        Reflection.property1(propertyReference);
        $$delegatedProperties = new KProperty[]{propertyReference};
        Companion = new Companion();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle must run before the dialog is created, hence onCreate.
        setStyle(STYLE_NORMAL, com.fenriria.ev.R.style.BottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflaterInflater, ViewGroup viewGroupContainer, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflaterInflater, "inflater");
        // attachToRoot is false since the fragment manager adds the view to the container.
        return layoutInflaterInflater.inflate(2131493144, viewGroupContainer, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Binding read after super.onViewCreated, once the view exists.
        AppCompatImageButton closeButton =
                ((LayoutTimeoutBottomSheetBinding) this.binding.getValue(this, $$delegatedProperties[0])).closeButton;
        final class CloseClick extends Lambda implements Function0 {
            public CloseClick() {
                super(0);
            }

            @Override
            public final Object invoke() {
                TimeoutBottomSheetFragment.this.dismiss();
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setClickListener(closeButton, new CloseClick());
        LinearLayoutCompat retryButton =
                ((LayoutTimeoutBottomSheetBinding) this.binding.getValue(this, $$delegatedProperties[0])).retryButton;
        final class RetryClick extends Lambda implements Function0 {
            public RetryClick() {
                super(0);
            }

            @Override
            public final Object invoke() {
                TimeoutBottomSheetFragment fragment = TimeoutBottomSheetFragment.this;
                // Dismissal is requested before the callback runs, so whatever onRetry does
                // happens with this sheet already closing.
                fragment.dismiss();
                Lambda lambda = fragment.onRetry;
                if (lambda != null) {
                    ((Function0) lambda).invoke();
                }
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setClickListener(retryButton, new RetryClick());
    }
}
