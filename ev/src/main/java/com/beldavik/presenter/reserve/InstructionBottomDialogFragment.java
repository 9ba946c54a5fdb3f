/*
 * Bottom sheet dialog that shows a fixed instructions layout and closes when its done button is
 * tapped. onCreate applies the bottom sheet theme, onCreateView inflates the layout without
 * attaching it, and onViewCreated reads the view binding, built by Binder through the delegated
 * binding property, to wire the done button to dismiss. The binding can only be read once the view
 * exists, so the listener is set after super.onViewCreated.
 */
package com.beldavik.presenter.reserve;

import app.common.MiscHelper;
import app.common.ViewUtils;

import app.ui.common.FragmentViewBindingProperty;

import kotlin.Unit;

import databinding.LayoutInstrumentBottomSheetBinding;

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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class InstructionBottomDialogFragment extends BottomSheetDialogFragment {

    /**
     * Delegate that turns the fragment's view into a LayoutInstrumentBottomSheetBinding through
     * Binder; it is read with getValue(this, $$delegatedProperties[0]).
     */
    public final FragmentViewBindingProperty binding =
            MiscHelper.viewBindingFragment(this, Binder.INSTANCE);
    /**
     * Holds one KProperty for binding, at index 0, which is passed on every read of the delegate.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    /**
     * Binds the layout, failing with the id of the first missing view.
     */
    public static final class Binder extends FunctionReferenceImpl implements Function1 {
        /**
         * Single shared instance, given to viewBindingFragment.
         */
        public static final Binder INSTANCE;
        static {
            // Arity 1, the binding class, and the name and JVM signature of its static bind
            // method, describing the referenced function.
            INSTANCE = new Binder(1, LayoutInstrumentBottomSheetBinding.class, "bind", "bind(Landroid/view/View;)Lcom/beldavik/databinding/LayoutInstrumentBottomSheetBinding;", 0);
        }

        public Binder(int i, Class cls, String str, String str2, int i2) {
            super(i, cls, str, str2, i2);
        }

        @Override
        public final Object invoke(Object obj) {
            View viewHeaderView = (View) obj;
            Intrinsics.checkNotNullParameter(viewHeaderView, "p0");
            // i holds the id of the lookup just tried, so when one returns null the throw below
            // names that view; all six views must be present.
            int i = 2131296485;
            AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(viewHeaderView, 2131296485);
            if (ivClose != null) {
                i = 2131296560;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(viewHeaderView, 2131296560);
                if (linearLayoutCompat != null) {
                    i = 2131296727;
                    LinearLayoutCompat doneButton = (LinearLayoutCompat) ViewBindings.findChildViewById(viewHeaderView, 2131296727);
                    if (doneButton != null) {
                        i = 2131297284;
                        LinearLayoutCompat contentLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(viewHeaderView, 2131297284);
                        if (contentLayout != null) {
                            i = 2131297487;
                            Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(viewHeaderView, 2131297487);
                            if (guidelineEnd != null) {
                                i = 2131297541;
                                LinearLayoutCompat stepsLayoutContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(viewHeaderView, 2131297541);
                                if (stepsLayoutContainer != null) {
                                    // The inflated view itself is the root, so the layout's top
                                    // view must be a LinearLayoutCompat or this cast throws
                                    // ClassCastException.
                                    LinearLayoutCompat root = (LinearLayoutCompat) viewHeaderView;
                                    // Only the root and the done button are kept; the other
                                    // lookups only prove those views exist.
                                    return new LayoutInstrumentBottomSheetBinding(root, doneButton);
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup failed; the id is turned into its resource name for the
            // message.
            String string = viewHeaderView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(string));
        }
    }

    static {
        // Built once when the class loads, so all instances share the same KProperty.
        PropertyReference1Impl propertyReference =
                new PropertyReference1Impl(InstructionBottomDialogFragment.class, "binding", "getBinding()Lcom/beldavik/databinding/LayoutInstrumentBottomSheetBinding;", 0);
        Reflection.property1(propertyReference);
        $$delegatedProperties = new KProperty[]{propertyReference};
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle only takes effect before the dialog is created, which is why it sits in
        // onCreate.
        setStyle(STYLE_NORMAL, com.fenriria.ev.R.style.BottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflaterInflater, ViewGroup viewGroupContainer, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflaterInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflaterInflater.inflate(2131493111, viewGroupContainer, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Read after super.onViewCreated so the binding is built from the view just returned by
        // onCreateView.
        LinearLayoutCompat doneButton = ((LayoutInstrumentBottomSheetBinding) this.binding.getValue(this, $$delegatedProperties[0])).doneButton;
        Intrinsics.checkNotNullExpressionValue(doneButton, "doneButton");
        final class DoneClick extends Lambda implements Function0 {
            public DoneClick() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Closes the sheet; no result is passed back.
                InstructionBottomDialogFragment.this.dismiss();
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setClickListener(doneButton, new DoneClick());
    }
}
