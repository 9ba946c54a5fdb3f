/*
 * Bottom-sheet dialog for a charging-start error. onCreate sets the normal style with the
 * bottom-sheet theme, and onCreateView inflates the layout without attaching it. onViewCreated
 * then reaches the done button through the binding delegate and makes it dismiss the sheet.
 */
package com.beldavik.presenter.starting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.common.FragmentViewBindingProperty;

import databinding.LayoutStartingErrorBottomSheetBinding;

import app.common.MiscHelper;
import app.common.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class StartingErrorBottomDialogFragment extends BottomSheetDialogFragment {
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{new PropertyReference1Impl(StartingErrorBottomDialogFragment.class, "binding", "getBinding()Lcom/beldavik/databinding/LayoutStartingErrorBottomSheetBinding;", 0)};
    /**
     * Binds through StartingErrorBottomDialogFragment$ViewBinder, which checks for all three
     * required children and fails if any is missing.
     */
    public final FragmentViewBindingProperty bindingDelegate = MiscHelper.viewBindingFragment(this, StartingErrorBottomDialogFragment$ViewBinder.INSTANCE);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run here, before the dialog is created, for the style and theme to take
        // effect.
        setStyle(STYLE_NORMAL, com.fenriria.ev.R.style.BottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(2131493134, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        KProperty<Object> bindingProperty = $$delegatedProperties[0];
        LinearLayoutCompat linearLayoutCompat = ((LayoutStartingErrorBottomSheetBinding) bindingDelegate.getValue(this, bindingProperty)).doneButton;
        // Dismissing closes the whole bottom sheet, not just the button's layout.
        final class DismissAction extends Lambda implements Function0 {
            public DismissAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                StartingErrorBottomDialogFragment.this.dismiss();
                return Unit.INSTANCE;
            }
        }
        // ViewUtils.setOnClickAction takes a Function0, so the dismiss call is wrapped in a lambda
        // that returns Unit.
        ViewUtils.setOnClickAction(linearLayoutCompat, new DismissAction());
    }
}
