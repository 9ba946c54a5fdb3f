/*
 * Shows a bottom sheet with two text lines and a button that dismisses it. The text comes from the
 * fragment arguments under "title" and "description". The layout is inflated in onCreateView and
 * bound lazily through a view-binding delegate that calls ViewBinder.BIND_FUNCTION. onViewCreated
 * fills the two text views and wires the button. onCreate sets the sheet style so that it is in
 * place before the dialog is created.
 */
package com.component.view.station;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.component.R;
import com.component.databinding.DialogFeeInformationBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.common.MiscHelper;
import app.common.ViewUtils;

import app.ui.common.FragmentViewBindingProperty;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class FeeInformationDialogFragment extends BottomSheetDialogFragment {

    /**
     * Property references passed to the binding delegate's getValue; index 0 is the "binding"
     * reference built in the static block.
     */
    public static final KProperty<Object>[] bindingDelegates;
    /**
     * Delegate that turns the fragment's root view into a DialogFeeInformationBinding by calling
     * ViewBinder.BIND_FUNCTION.
     */
    public final FragmentViewBindingProperty binding = MiscHelper.viewBindingFragment(this, ViewBinder.BIND_FUNCTION);

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(FeeInformationDialogFragment.class,
                "binding", "getBinding()Lcom/component/databinding/DialogFeeInformationBinding;", 0);
        bindingDelegates = new KProperty[]{bindingProperty};
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, com.fenriria.ev.R.style.BottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.dialog_fee_information, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // If the layout lacks a required child, ViewBinder throws a NullPointerException naming
        // the first missing view id.
        DialogFeeInformationBinding binding = (DialogFeeInformationBinding) this.binding.getValue(this, bindingDelegates[0]);
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments are shown as empty text
        Bundle titleArguments = getArguments();
        String title = titleArguments != null ? titleArguments.getString("title") : null;
        // The "title" string fills the view bound as subtitle; a value stored under that key that
        // is not a String reads as null.
        binding.subtitle.setText(title != null ? title : "");
        Bundle descriptionArguments = getArguments();
        String description = descriptionArguments != null ? descriptionArguments.getString("description") : null;
        // The "description" string fills the view bound as header.
        binding.header.setText(description != null ? description : "");
        // A click runs FinishAction, which dismisses the sheet.
        ViewUtils.onClick(binding.finishButton, new FinishAction());
    }

    /**
     * Zero-argument Kotlin function object (arity 0 passed to Lambda) that ViewUtils.onClick can
     * call; invoke returns Unit as Function0 requires.
     */
    final class FinishAction extends Lambda implements Function0 {
        FinishAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            FeeInformationDialogFragment.this.dismiss();
            return Unit.INSTANCE;
        }
    }
}
