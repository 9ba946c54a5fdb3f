/*
 * Shows a list of VehicleModel rows, each an image from brandImage and a text from value, and
 * reports the tapped vehicle to onItemClick. A tap on a row runs VehicleItemClickAction, which
 * calls the holder's VehicleSelectionHandler, which forwards the model to the adapter's current
 * onItemClick. The handler reads onItemClick at tap time, so the callback can be set or replaced
 * after rows are bound.
 */
package app.vehicle;

import androidx.viewbinding.ViewBindings;

import app.common.ImageLoaderHelper;

import app.common.ViewUtils;

import app.favorite.RouteSavedCallbacks;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import inflater.ViewBindingInflater;

import kotlin.collections.EmptyList;

import ui.binding3.ImageTextBinding;

import vehicle.model.VehicleModel;

import java.util.List;

public final class VehicleAdapter extends RecyclerView.Adapter {
    /**
     * May stay null; VehicleSelectionHandler then ignores taps.
     */
    public RouteSavedCallbacks onItemClick;
    /**
     * Starts as an empty list, so getItemCount returns 0 until a list is assigned.
     */
    public List<VehicleModel> vehicles = (List) EmptyList.INSTANCE;

    @Override
    public final int getItemCount() {
        return this.vehicles.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final VehicleViewHolder vehicleViewHolder = (VehicleViewHolder) viewHolder;
        final VehicleModel vehicleModel = (VehicleModel) this.vehicles.get(i);
        ImageTextBinding imageTextBinding = vehicleViewHolder.binding;
        ImageLoaderHelper.loadImage$default(imageTextBinding.imageView, vehicleModel.brandImage, null, null, false, null, null, 62);
        imageTextBinding.textView.setText(vehicleModel.value);
        View view = vehicleViewHolder.itemView;
        // The click action captures this position's model, so a tap reports the vehicle most
        // recently bound to that row.
        ViewUtils.setClickAction(view, new VehicleItemClickAction(vehicleViewHolder, vehicleModel));
    }

    public static final class VehicleViewHolder extends RecyclerView.ViewHolder {
        public final ImageTextBinding binding;
        public final VehicleSelectionHandler listener;

        public VehicleViewHolder(ImageTextBinding imageTextBinding, VehicleSelectionHandler vehicleSelectionHandler) {
            super(imageTextBinding.rootView);
            this.binding = imageTextBinding;
            this.listener = vehicleSelectionHandler;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates the row without attaching it to the parent, since RecyclerView attaches item
        // views itself.
        View view = ViewBindingInflater.inflate(viewGroup, 2131493030, viewGroup, false);
        // Tracks which child view is looked up, so a missing one can be reported
        int missingId = 2131297015;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131297015);
        if (imageView != null) {
            missingId = 2131297123;
            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297123);
            if (textView != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                ImageTextBinding imageTextBinding = new ImageTextBinding(root, imageView, textView);
                // Each holder gets its own handler, and every handler points back to this adapter.
                VehicleSelectionHandler vehicleSelectionHandler = new VehicleSelectionHandler(this);
                return new VehicleViewHolder(imageTextBinding, vehicleSelectionHandler);
            }
        }
        // Reaching here means one of the two child lookups returned null; missingId names that
        // view, for example the image view's id when the first lookup failed.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
