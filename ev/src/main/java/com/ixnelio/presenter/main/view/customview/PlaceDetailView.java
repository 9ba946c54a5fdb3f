/*
 * A card for one place. bindPlace shows the name, a horizontal photo strip, and either the
 * route-stop buttons or the container and create-route views, and it rebinds every click target to
 * the place given. Six listener objects receive this view and the place. The callback fields are
 * filled by callers through setters, two of which also accept simpler explore-screen forms.
 * updateActionButton and updateFavoriteState adjust the card afterwards, and updateFavoriteState
 * needs bindPlace to have run first.
 */
package com.ixnelio.presenter.main.view.customview;

import kotlin.Lazy;
import kotlin.Unit;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import callbacks.AddStopClickListener;
import callbacks.CreateRouteClickListener;
import callbacks.FavoriteClickListener;
import callbacks.NavigationClickListener;
import callbacks.PlaceDetailContainerClickListener;
import callbacks.RemoveStopClickListener;
import com.component.state.RouteActionButtonViewType;
import com.ixnelio.R;
import databinding.PlaceDetailBinding;
import androidx.viewbinding.ViewBindings;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import place.ui.PhotoAdapter;
import org.koin.core.Koin;
import app.koin.KoinComponent;
import android.view.LayoutInflater;
import share.data.domain.place.model.PlaceDetailModel;
import kotlin.LazyKt;

public final class PlaceDetailView extends FrameLayout implements KoinComponent {
    /**
     * 0 equals View.VISIBLE; it is the value bindPlace uses to show views.
     */
    public static final int initialVisibility = 0;
    public Function1<? super PlaceDetailModel, Unit> clickAddStopListener;
    public Function1<? super PlaceDetailModel, Unit> clickCreateRouteButtonListener;
    public Function2<? super String, ? super Boolean, Unit> clickFavoriteButtonListener;
    public Function1<? super PlaceDetailModel, Unit> clickNavigationButtonListener;
    public Function1<? super PlaceDetailModel, Unit> clickPlaceDetailContainerListener;
    public Function1<? super PlaceDetailModel, Unit> clickRemoveStopListener;
    /**
     * The last flag passed to updateFavoriteState, stored even when the place id does not match.
     */
    public boolean favorite;
    public final Lazy bindingDelegate;
    /**
     * Null until bindPlace runs; updateFavoriteState throws if it is still unset.
     */
    public PlaceDetailModel placeDetail;

    public PlaceDetailView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // The lambda inflates without a parent; the getBinding call below forces it during
        // construction.
        this.bindingDelegate = LazyKt.lazy(() -> PlaceDetailBinding.inflate(LayoutInflater.from(context)));
        addView(getBinding().rootView);
    }

    /**
     * z picks the layout. When true, it hides the container and create-route views and shows the
     * one action button that actionButtonView chooses. When false, it shows those two views and
     * hides all three action buttons. Both null checks run before any view changes, so a null
     * argument leaves the card untouched.
     */
    public final void bindPlace(PlaceDetailModel placeDetailModel, boolean z, RouteActionButtonViewType actionButtonView) {
        Intrinsics.checkNotNullParameter(placeDetailModel, "placeDetail");
        Intrinsics.checkNotNullParameter(actionButtonView, "actionButtonView");
        PlaceDetailBinding binding = getBinding();
        this.placeDetail = placeDetailModel;
        // Shows the whole card, so binding a place also reveals a card that was hidden.
        binding.rootView.setVisibility(initialVisibility);
        binding.title.setText(placeDetailModel.getName());

        if (z) {
            binding.containerView.setVisibility(8);
            binding.createRouteView.setVisibility(8);
            updateActionButton(actionButtonView);
        } else {
            binding.containerView.setVisibility(initialVisibility);
            binding.createRouteView.setVisibility(initialVisibility);
            binding.addStopView.setVisibility(8);
            binding.removeStopView.setVisibility(8);
            binding.fullView.setVisibility(8);
        }

        // Listeners are replaced on every bind and capture this placeDetailModel, so clicks always
        // refer to the place bound most recently.
        binding.containerView.setOnClickListener(new PlaceDetailContainerClickListener(this, placeDetailModel));
        binding.favoriteButton.setOnClickListener(new FavoriteClickListener(this, placeDetailModel));
        binding.navigationButton.setOnClickListener(new NavigationClickListener(this, placeDetailModel));
        binding.createRouteView.setOnClickListener(new CreateRouteClickListener(this, placeDetailModel));
        binding.removeStopView.setOnClickListener(new RemoveStopClickListener(this, placeDetailModel));
        binding.addStopView.setOnClickListener(new AddStopClickListener(this, placeDetailModel));

        RecyclerView photoList = binding.photoList;
        photoList.getContext();
        // Orientation 0 is horizontal; each bind installs a new PhotoAdapter over the place's
        // photo list.
        photoList.setLayoutManager(new LinearLayoutManager(photoList.getContext(), 0, false));
        List<String> photos = placeDetailModel.getPhotos();
        photoList.setAdapter(new PhotoAdapter(photos));
    }

    private final PlaceDetailBinding getBinding() {
        return (PlaceDetailBinding) this.bindingDelegate.getValue();
    }

    /**
     * The getters narrow the stored wildcard types with unchecked casts.
     */
    public final Function1<PlaceDetailModel, Unit> getClickAddStopListener() {
        return (Function1<PlaceDetailModel, Unit>) this.clickAddStopListener;
    }

    public final Function1<PlaceDetailModel, Unit> getClickCreateRouteButtonListener() {
        return (Function1<PlaceDetailModel, Unit>) this.clickCreateRouteButtonListener;
    }

    public final Function2<String, Boolean, Unit> getClickFavoriteButtonListener() {
        return (Function2<String, Boolean, Unit>) this.clickFavoriteButtonListener;
    }

    public final Function1<PlaceDetailModel, Unit> getClickNavigationButtonListener() {
        return (Function1<PlaceDetailModel, Unit>) this.clickNavigationButtonListener;
    }

    public final Function1<PlaceDetailModel, Unit> getClickPlaceDetailContainerListener() {
        return (Function1<PlaceDetailModel, Unit>) this.clickPlaceDetailContainerListener;
    }

    public final Function1<PlaceDetailModel, Unit> getClickRemoveStopListener() {
        return (Function1<PlaceDetailModel, Unit>) this.clickRemoveStopListener;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final void setClickAddStopListener(Function1<? super PlaceDetailModel, Unit> function1) {
        this.clickAddStopListener = function1;
    }

    public final void setClickCreateRouteButtonListener(Function1<? super PlaceDetailModel, Unit> function1) {
        this.clickCreateRouteButtonListener = function1;
    }

    public final void setClickFavoriteButtonListener(Function2<? super String, ? super Boolean, Unit> function2) {
        this.clickFavoriteButtonListener = function2;
    }

    public final void setClickNavigationButtonListener(Function1<? super PlaceDetailModel, Unit> function1) {
        this.clickNavigationButtonListener = function1;
    }

    /** The explore screen's form: the listener gets the place's point (null without one) and name. */
    public final void setClickNavigationButtonListener(final kotlin.jvm.functions.Function2<? super com.google.android.gms.maps.model.LatLng, ? super String, Unit> function2) {
        // Both overloads write the same field, so the one called last wins. Either a missing
        // geometry or a geometry with no location gives null, and a null name becomes an empty
        // string.
        this.clickNavigationButtonListener = place -> {
            share.data.data.model.google.Location location = place.getGeometry() == null ? null : place.getGeometry().getLocation();
            function2.invoke(location == null ? null : app.util.PlaceLocationExtKt.toLatLng(location), place.getName() == null ? "" : place.getName());
            return Unit.INSTANCE;
        };
    }

    /** The explore screen's form: the listener needs nothing from the view. */
    public final void setClickFavoriteButtonListener(final kotlin.jvm.functions.Function0<Unit> function0) {
        // The place id and flag from the click are dropped. This also replaces any Function2
        // listener set earlier.
        this.clickFavoriteButtonListener = (placeId, isFavorite) -> function0.invoke();
    }

    public final void setClickPlaceDetailContainerListener(Function1<? super PlaceDetailModel, Unit> function1) {
        this.clickPlaceDetailContainerListener = function1;
    }

    public final void setClickRemoveStopListener(Function1<? super PlaceDetailModel, Unit> function1) {
        this.clickRemoveStopListener = function1;
    }

    /**
     * Hides all three action views first, so at most one is visible afterwards. DEFAULT shows add
     * stop, ADDED shows remove stop, FULL shows the full view, and any other value leaves all
     * three hidden. bindPlace calls this only in its true branch.
     */
    public final void updateActionButton(RouteActionButtonViewType actionButtonView) {
        Intrinsics.checkNotNullParameter(actionButtonView, "buttonActionButtonView");
        PlaceDetailBinding binding = getBinding();
        binding.addStopView.setVisibility(8);
        binding.removeStopView.setVisibility(8);
        binding.fullView.setVisibility(8);
        switch (actionButtonView) {
            case DEFAULT:
                binding.addStopView.setVisibility(0);
                break;
            case ADDED:
                binding.removeStopView.setVisibility(0);
                break;
            case FULL:
                binding.fullView.setVisibility(0);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the flag first, then throws UninitializedPropertyAccessException if no place has been
     * bound. The icon changes only when placeId matches the bound place. Example: bound to A and
     * called with B and true, favorite becomes true but the icon stays as it was.
     */
    public final void updateFavoriteState(String placeId, boolean isFavorite) {
        Intrinsics.checkNotNullParameter(placeId, "placeId");
        PlaceDetailBinding binding = getBinding();
        this.favorite = isFavorite;
        PlaceDetailModel placeDetailModel = this.placeDetail;
        if (placeDetailModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("placeDetail");
            throw null;
        }
        if (Intrinsics.areEqual(placeDetailModel.getPlaceId(), placeId)) {
            // Filled red when favorite, outline otherwise.
            int drawableResId = isFavorite ? R.drawable.ic_favorite_red : R.drawable.ic_favorite_red_outline;
            binding.favoriteButton.setImageResource(drawableResId);
        }
    }

    /** The explore screen's names for bindPlace, updateFavoriteState and updateActionButton. */
    public final void setPlace(PlaceDetailModel place, boolean isFavorite, RouteActionButtonViewType actionButtonView) {
        // The second argument reaches bindPlace as z, so it picks the layout rather than setting
        // the favorite icon.
        bindPlace(place, isFavorite, actionButtonView);
    }

    public final void setFavorite(String placeId, boolean isFavorite) {
        updateFavoriteState(placeId, isFavorite);
    }

    public final void update(RouteActionButtonViewType actionButtonView) {
        updateActionButton(actionButtonView);
    }
}
