/*
 * Shows a row of filter chips. Tapping a chip opens that filter's selection sheet, and chip
 * colours show which filters are active. The constructor inflates the chips, adds them hidden and
 * wires their clicks. bind must then be called with a FragmentManager; it starts observing the
 * view model's filterData through FilterStateBinder and launches two loads. The view model comes
 * from Koin, and the Context must itself be a LifecycleOwner or construction throws.
 */
package com.ixnelio.widget.filter;

import app.ui.actions.ClickActionFunction;
import app.ui.actions.ViewActionFunction;

import kotlin.LazyKt;

import app.common.TextViewUtils;
import app.ui.common.ViewUtils;

import app.filter.ui.FilterBindingFactory;
import app.filter.ui.FilterStateBinder;
import app.filter.ui.FilterWidgetViewModel;
import app.filter.ui.LoadFilterContinuation;
import app.filter.ui.ObserveFilterDataContinuation;
import app.filter.ui.ShowBookingSheet;
import app.filter.ui.ShowChargerTypeSheet;
import app.filter.ui.ShowConnectorSheet;
import app.filter.ui.ShowPriceSheet;
import app.filter.ui.ShowFilterSelectorSheet;
import app.filter.ui.ShowOperatorSheet;
import app.filter.ui.ShowStatusSheet;

import app.ui.common.BaseViewModel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import binding.FilterChipsBinding;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;

import app.koin.KoinComponent;

public final class FilterWidget extends FrameLayout implements KoinComponent {

    public final Lazy bindingLazy;
    /**
     * Assigned only in bind, so it is null until bind runs.
     */
    public FragmentManager fragmentManager;

    /**
     * The Context cast to a LifecycleOwner. filterData observation is tied to this owner rather
     * than to any view lifecycle.
     */
    public final LifecycleOwner lifecycleOwner;

    public final Object viewModelLazy;

    /**
     * These static helpers let callers outside the class reach the private view model and chip
     * styling.
     */
    public static final FilterWidgetViewModel viewModelOf(FilterWidget filterWidget) {
        return filterWidget.getViewModel();
    }

    /**
     * A selected chip shows str with the dark styling, and an unselected chip shows str2 with the
     * light styling. For example, updateLabel(w, chip, "A", false, "B") shows "B" in black on
     * white.
     */
    public static final void updateLabel(FilterWidget filterWidget, AppCompatTextView textView, String str, boolean selected, String str2) {
        if (selected) {
            textView.setText(str);
            filterWidget.setSelected(textView);
        } else {
            textView.setText(str2);
            filterWidget.setUnSelect(textView);
        }
    }

    private final FilterChipsBinding getBinding() {
        return (FilterChipsBinding) this.bindingLazy.getValue();
    }

    private final FilterWidgetViewModel getViewModel() {
        return (FilterWidgetViewModel) ((Lazy) this.viewModelLazy).getValue();
    }

    private final void setSelected(TextView textView) {
        // The exact inverse of setUnSelect: black fill, white text and white icon. Colours are
        // read through Resources.getColor without a theme.
        textView.setBackgroundTintList(ColorStateList.valueOf(textView.getResources().getColor(android.R.color.black)));
        textView.setTextColor(textView.getResources().getColor(android.R.color.white));
        TextViewUtils.setDrawableTint(textView, android.R.color.white);
    }

    private final void setUnSelect(TextView textView) {
        textView.setBackgroundTintList(ColorStateList.valueOf(textView.getResources().getColor(android.R.color.white)));
        textView.setTextColor(textView.getResources().getColor(android.R.color.black));
        TextViewUtils.setDrawableTint(textView, android.R.color.black);
    }

    public final void bind(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        FilterChipsBinding binding = getBinding();
        LiveData liveData = getViewModel().filterData;
        FilterStateBinder filterStateBinder = new FilterStateBinder(binding, this);
        // LiveData delivers updates only while the widget's LifecycleOwner is at least started.
        liveData.observe(this.lifecycleOwner, new FilterWidget$FilterStateObserver(filterStateBinder));
        FilterWidgetViewModel viewModel = getViewModel();
        // Both loads go through launchDataLoad, with LoadFilterContinuation started before
        // ObserveFilterDataContinuation.
        BaseViewModel.launchDataLoad(viewModel, new LoadFilterContinuation(viewModel, null));
        FilterWidgetViewModel viewModel2 = getViewModel();
        BaseViewModel.launchDataLoad(viewModel2, new ObserveFilterDataContinuation(viewModel2, null));
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public FilterWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.bindingLazy = LazyKt.lazy(new FilterBindingFactory(context, 0));
        // SYNCHRONIZED makes the Koin lookup run once even if two threads read the value at the
        // same time. The qualifier and parameters are passed as null.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> getKoin().get(Reflection.getOrCreateKotlinClass(FilterWidgetViewModel.class), null, null));
        LifecycleOwner lifecycleOwner = context instanceof LifecycleOwner ? (LifecycleOwner) context : null;
        if (lifecycleOwner == null) {
            throw new IllegalStateException("LifecycleOwnerNotFound");
        }
        this.lifecycleOwner = lifecycleOwner;
        // Reading getBinding here forces the lazy binding, so the chips are inflated during
        // construction.
        addView(getBinding().root);
        // 8 is View.GONE, so the whole chip row starts hidden and takes no layout space.
        getBinding().root.setVisibility(8);
        FilterChipsBinding binding = getBinding();
        ViewUtils.onClick(binding.chargerTypeChip, new ShowChargerTypeSheet(this));
        ViewUtils.onClick(binding.connectorChip, new ShowConnectorSheet(this));
        ViewUtils.onClick(binding.priceChip, new ShowPriceSheet(this));
        ViewUtils.onClick(binding.bookingChip, new ShowBookingSheet(this));
        ViewUtils.onClick(binding.statusChip, new ShowStatusSheet(this));
        ViewUtils.onClick(binding.operatorChip, new ShowOperatorSheet(this));
        // The speed chip is the display-station filter; ShowFilterSelectorSheet opens its sheet.
        ViewUtils.onClick(binding.speedChip, new ShowFilterSelectorSheet(this));
    }
}
