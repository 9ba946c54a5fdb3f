/*
 * A self-inflating panel that lists nearby stations in a vertical RecyclerView and offers a map
 * button. The constructor inflates the binding, attaches its root, and wires the StationAdapter's
 * listener and the map button to actions built on this view. Callers then fill it with
 * setStationNearYou and setStationFound, place it with setConfig, and toggle it with show and
 * hide. The two click listener fields stay null until callers fill them through their setters.
 */
package com.ixnelio.presenter.main.view.customview;

import kotlin.Lazy;
import kotlin.Unit;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.alronia.AdapterFactory;
import app.common.ViewUtils;
import databinding.NearYouBinding;
import view.binding.RecyclerListBinding;
import app.flow.PriceFormatter;
import androidx.viewbinding.ViewBindings;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.view.LayoutInflater;
import kotlin.jvm.internal.Intrinsics;
import app.onboarding.ViewClickAction;
import org.koin.core.Koin;
import app.koin.KoinComponent;
import selection.StationSelectListener;
import share.data.domain.station.model.StationInfoModel;
import app.station.StationAdapter;
import kotlin.LazyKt;

public final class NearYouView extends FrameLayout implements KoinComponent {
    public Function0<Unit> clickMapButtonListener;
    public Function1<? super StationInfoModel, Unit> clickItemListener;
    public final Lazy adapterDelegate;
    public final Lazy bindingDelegate;

    public NearYouView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // This is lazy in form, but the getBinding call below forces inflation during
        // construction. The layout is inflated without a parent and added as a child afterwards.
        this.bindingDelegate = LazyKt.lazy(() -> NearYouBinding.inflate(LayoutInflater.from(context)));
        // The adapter comes from the shared AdapterFactory function and is created on the first
        // getStationNearbyAdapter call.
        this.adapterDelegate = LazyKt.lazy(AdapterFactory.INSTANCE);
        addView(getBinding().rootView);
        NearYouBinding binding = getBinding();
        RecyclerView recyclerView = binding.stationList.recyclerView;
        recyclerView.getContext();
        // Orientation 1 is vertical, and the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        recyclerView.setAdapter(getStationNearbyAdapter());
        // Row selections go to a StationSelectListener built on this view.
        getStationNearbyAdapter().listener = new StationSelectListener(5, this);
        ViewUtils.onClick(binding.mapButton, new ViewClickAction(5, this));
    }

    private final NearYouBinding getBinding() {
        return (NearYouBinding) this.bindingDelegate.getValue();
    }

    private final StationAdapter getStationNearbyAdapter() {
        return (StationAdapter) this.adapterDelegate.getValue();
    }

    public final void hide() {
        // 8 is View.GONE, so the container takes no space while hidden; show sets 0, which is
        // View.VISIBLE.
        getBinding().container.setVisibility(8);
    }

    public final void show() {
        getBinding().container.setVisibility(0);
    }

    public final Function1<StationInfoModel, Unit> getClickItemListener() {
        return (Function1<StationInfoModel, Unit>) this.clickItemListener;
    }

    public final Function0<Unit> getClickMapButtonListener() {
        return this.clickMapButtonListener;
    }

    @Override
    public Koin getKoin() {
        // Uses KoinComponent's default Koin instance.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /** The list keeps no selected row (a tap opens the station at once), so there is nothing to clear. */
    public final void deselect() {
    }

    public final void setClickItemListener(Function1<? super StationInfoModel, Unit> function1) {
        this.clickItemListener = function1;
    }

    public final void setClickMapButtonListener(Function0<Unit> function0) {
        this.clickMapButtonListener = function0;
    }

    /**
     * Lays the panel out around a bottom offset i, which is added to pixel values and so is taken
     * as pixels. The list root gets i plus the 20 dp value as bottom padding, and the RecyclerView
     * gets the 42 dp value. The map button moves up by the 42 dp value plus i plus half the 20 dp
     * value. Example: i = 100 with conversions of 84 and 40 gives paddings of 140 and 84 and a
     * shift of 84 + 100 + 20 = 204.
     */
    public final void setConfig(int i) {
        NearYouBinding binding = getBinding();
        Context context = binding.rootView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        int dpToPx = PriceFormatter.dpToPx(context, 42);

        Context context2 = binding.rootView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        int dpToPx2 = PriceFormatter.dpToPx(context2, 20);
        RecyclerListBinding recyclerListBinding = binding.stationList;
        recyclerListBinding.rootView.setPadding(0, 0, 0, i + dpToPx2);
        recyclerListBinding.recyclerView.setPadding(0, 0, 0, dpToPx);
        // The half uses integer division before the float cast, so a 20 dp value of 41 adds 20.
        binding.mapButton.setTranslationY(-(float) (dpToPx + i + dpToPx2 / 2));
    }

    public final void setStationFound(String str) {
        Intrinsics.checkNotNullParameter(str, "label");
        getBinding().stationFoundLabel.setText(str);
    }

    public final void setStationNearYou(List<StationInfoModel> list) {
        Intrinsics.checkNotNullParameter(list, "stations");
        // The list goes straight to the adapter's submitList.
        getStationNearbyAdapter().submitList(list);
    }
}
