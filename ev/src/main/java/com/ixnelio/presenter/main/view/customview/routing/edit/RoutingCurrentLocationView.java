/*
 * Displays one way point, its name and address, with an action button that either adds it as a
 * stop or removes it. Both buttons live in the lazily inflated binding and start with add shown
 * and remove hidden. updateActionButton later keeps exactly one of them visible, depending on the
 * button type passed in. setInfo records the way point in currentWayPoint and fills the two text
 * views, and the owner supplies the add and remove listeners through the setters.
 */
package com.ixnelio.presenter.main.view.customview.routing.edit;

import androidx.viewbinding.ViewBindings;

import app.ui.FragmentActionLambda;
import app.ui.ViewActionLambda;
import app.ui.ActionLambda;

import app.common.ViewUtils;

import view.binding.CurrentLocationBinding;

import kotlin.Lazy;
import kotlin.Unit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.component.state.RouteActionButtonViewType;
import com.ixnelio.domain.model.WayPointModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.koin.KoinComponent;

import org.koin.core.Koin;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class RoutingCurrentLocationView extends FrameLayout implements KoinComponent {

    /**
     * Null until setClickAddStopListener is called.
     */
    public Function0<Unit> clickAddStopListener;

    /**
     * Takes a way point; null until setClickRemoveStopListener is called.
     */
    public Function1<? super WayPointModel, Unit> clickRemoveStopListener;
    public final Lazy<CurrentLocationBinding> bindingLazy;

    /**
     * Null until setInfo runs; after that it holds the last way point shown.
     */
    public WayPointModel currentWayPoint;

    public RoutingCurrentLocationView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        bindingLazy = LazyKt.lazy(() -> CurrentLocationBinding.inflate(LayoutInflater.from(context)));
        // Reading the binding inflates the layout, which must happen before the buttons below are
        // touched.
        addView(getBinding().rootView);
        CurrentLocationBinding binding = getBinding();
        // Initial state: add visible (0), remove gone (8), which matches the default case of
        // updateActionButton.
        binding.addStopButton.setVisibility(0);
        binding.removeStopButton.setVisibility(8);
        CurrentLocationBinding binding2 = getBinding();
        ViewUtils.setClickListener(binding2.addStopButton,new ViewActionLambda(4,this));
        ViewUtils.setClickListener(binding2.removeStopButton,new ActionLambda(7,this));
    }

    private CurrentLocationBinding getBinding() {
        return (CurrentLocationBinding) this.bindingLazy.getValue();
    }

    public final void show() {
        getBinding().rootView.setVisibility(0);
    }

    public final void updateActionButton(RouteActionButtonViewType actionButtonView) {
        Intrinsics.checkNotNullParameter(actionButtonView, "actionButtonView");
        CurrentLocationBinding binding = getBinding();
        // Both buttons are hidden first, so exactly one ends up visible whatever the previous
        // state was.
        binding.addStopButton.setVisibility(8);
        View view = binding.removeStopButton;
        view.setVisibility(8);
        switch (actionButtonView) {
            // For ADDED only the remove button becomes visible; every other value of the type
            // falls to default and shows only the add button.
            case ADDED:
                view.setVisibility(0);
                return;
            default:
                binding.addStopButton.setVisibility(0);
                return;
        }
    }

    public final Function0<Unit> getClickAddStopListener() {
        return this.clickAddStopListener;
    }

    public final Function1<WayPointModel, Unit> getClickRemoveStopListener() {
        return (Function1<WayPointModel, Unit>) this.clickRemoveStopListener;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final void setClickAddStopListener(Function0<Unit> function0) {
        this.clickAddStopListener = function0;
    }

    public final void setClickRemoveStopListener(Function1<? super WayPointModel, Unit> function1) {
        this.clickRemoveStopListener = function1;
    }

    public final void setInfo(WayPointModel wayPointModel) {
        Intrinsics.checkNotNullParameter(wayPointModel, "wayPointModel");
        CurrentLocationBinding binding = getBinding();
        // Stored before the texts are set; this is the only place in this view where
        // currentWayPoint is assigned.
        this.currentWayPoint = wayPointModel;
        binding.nameView.setText(wayPointModel.getName());
        binding.addressView.setText(wayPointModel.getAddress());
    }

    public final void update(RouteActionButtonViewType actionButtonView) {
        updateActionButton(actionButtonView);
    }
}
