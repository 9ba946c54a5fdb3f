package com.gartevex.presenter.addtax;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Written from its caller (AddTaxInvoiceFragment): the building name box's text goes into the form, which is then
 * re-checked, like the other boxes' listeners. kind is the caller's lambda index; this listener has one body.
 */
public final class BuildingNameListener extends Lambda implements Function1 {
    public final AddTaxInvoiceFragment fragment;

    public BuildingNameListener(int kind, AddTaxInvoiceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        Intrinsics.checkNotNullParameter(text, "it");
        AddTaxInvoiceViewModel viewModel = fragment.getViewModel();
        viewModel.form.buildingName = text;
        viewModel.validateForm();
        return Unit.INSTANCE;
    }
}
