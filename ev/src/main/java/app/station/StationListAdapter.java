/*
 * Shows a list of stations in which a null entry stands for an empty or error row. It uses two
 * view types: 0 for null, which inflates view_error, and 1 for a station, which inflates
 * main_screen. Data lives in the public items list, and nothing here calls the notify methods, so
 * whoever changes the list must. Station holders build their binding once and copy the adapter's
 * listener when created, so a listener set later reaches only holders created afterwards.
 */
package app.station;

import com.dalsania.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MainScreenBinding;
import app.binding.SpendTimeBinding;
import app.common.ImageLoaderHelper;
import app.common.ViewUtils;
import app.flow.PriceFormatter;
import kotlin.jvm.functions.Function1;

import com.dalsania.presenter.customview.SpendTimeView;

import inflater.ViewBindingInflater;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;

import com.bumptech.glide.request.RequestOptions;

import share.data.domain.station.model.StationInfoModel;

import station.adapter.ConnectorAdapter;

import android.text.TextUtils;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import androidx.viewbinding.ViewBindings;

import view.binding.TextOnlyBinding;

public final class StationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Copied into each station holder when the holder is created; it is not read again at click
     * time.
     */
    public Function1 listener;
    /**
     * Entries may be null, and an adapter position is used directly as the list index.
     */
    public final ArrayList<StationInfoModel> items = new ArrayList<StationInfoModel>();


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 0) {
            View view = ViewBindingInflater.inflate(parent, R.layout.view_error, parent, false);
            viewHolder = new EmptyViewHolder(view);
        } else {
            View list = ViewBindingInflater.inflate(parent, R.layout.main_screen, parent, false);
            // The current listener is copied into the holder here.
            viewHolder = new StationViewHolder(list, listener);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class, which matches the view type chosen in getItemViewType.
        if (holder instanceof StationViewHolder) {
            ((StationViewHolder) holder).bindItem(items.get(position));
        } else if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).bindEmpty();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, the list [station, null] yields types 1 and 0.
        return items.get(position) == null ? 0 : 1;
    }

    public static final class EmptyViewHolder extends RecyclerView.ViewHolder {
        public final TextOnlyBinding binding;

        public EmptyViewHolder(View view) {
            super(view);
            View itemView = this.itemView;
            // The text view is looked up by a fixed resource id. If the layout lacks it, the
            // constructor throws a NullPointerException that names that resource.
            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297511);
            if (textView == null) {
                String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(2131297511));
                throw new NullPointerException(message);
            }
            // the root view must be a ConstraintLayout
            ConstraintLayout root = (ConstraintLayout) itemView;
            this.binding = new TextOnlyBinding(textView);
        }

        void bindEmpty() {
            // Only the visibility is set; the text itself comes from the layout.
            this.binding.textView.setVisibility(View.VISIBLE);
        }
    }

    public static final class StationViewHolder extends RecyclerView.ViewHolder {
        public final Function1 listener;
        public final MainScreenBinding binding;

        public StationViewHolder(View view, Function1 listener) {
            super(view);
            this.listener = listener;
            // The binding is made once and reused each time this holder is rebound.
            this.binding = MainScreenBinding.bind(this.itemView);
        }

        void bindItem(StationInfoModel item) {
            // Returns early on a null item, although null positions normally get the empty holder
            // instead.
            if (item == null) {
                return;
            }

            // Context and units
            Context context = this.itemView.getContext();
            String km = context.getString(R.string.TextDistanceString);

            // Visibility setup
            binding.iconImage.setVisibility(View.GONE);
            // These views are hidden on every bind so that recycled rows don't keep them visible.
            binding.recyclerView.setVisibility(View.GONE);
            binding.bottomBar.setVisibility(View.GONE);

            // Rating
            String avg = PriceFormatter.formatRating(item.getRatingAverage());
            binding.titleText.setText(avg);

            // Station name
            binding.subtitleText.setText(item.getName());
            SpendTimeBinding statusBinding = binding.statusBinding;

            String formatDistance = PriceFormatter.formatDistance(item.getDistance());
            // The text is the formatted distance, a space, then the unit string.
            statusBinding.descriptionText.setText(formatDistance + " " + km);

            // Spend time indicator logic
            SpendTimeView.setSpentTime(statusBinding.spendTimeView, item.getSpendTime());

            // Open/closed status
            statusBinding.stationStatusText.setStationStatus(item.isOpen());

            // Roaming row visibility
            statusBinding.statusRow.setVisibility(item.isRoaming() ? View.VISIBLE : View.GONE);

            // Overlay visibility
            int overlayVisibility = !(item.getRatingAverage() <= 0.0) ? View.VISIBLE : View.GONE;
            // The overlay is visible only for a rating above zero; NaN also counts as visible
            // because the comparison is negated.
            binding.overlayLayout.setVisibility(overlayVisibility);

            // Operator logo
            String operatorUrlPath = item.getOperator().getOperatorUrlPath();
            AppCompatImageView rightIcon = binding.rightIcon;


            // Clearing the image when the URL is empty stops a recycled row from keeping the
            // previous operator's logo.
            if (operatorUrlPath != null && !TextUtils.isEmpty(operatorUrlPath)) {
                ImageLoaderHelper.loadImage(
                        rightIcon,
                        item.getOperator().getOperatorUrlPath(),
                        R.drawable.no_img, null, true, null, null, 52
                );
            } else {
                rightIcon.setImageDrawable(null);
            }

            // Branding logos
            if (!TextUtils.isEmpty(item.getLogo())) {
                // Logos are drawn with 10dp rounded corners.
                ImageLoaderHelper.loadImage(
                        binding.leftIcon,
                        item.getLogo(),
                        R.drawable.place_holder_small,
                        RequestOptions.bitmapTransform(new RoundedCorners(PriceFormatter.dpToPixels(context, 10))),
                        false, null, null, 56
                );
            } else {
                // Unlike StationAdapter, a missing logo always clears the image, whatever the
                // rating.
                binding.leftIcon.setImageDrawable(null);
            }

            // Connectors list
            LinearLayoutManager layoutManager = new LinearLayoutManager(binding.itemRecycler.getContext(), 0, false);
            // Orientation 0 is horizontal. A new layout manager and ConnectorAdapter replace the
            // previous row's on each bind.
            binding.itemRecycler.setLayoutManager(layoutManager);
            binding.itemRecycler.setAdapter(new ConnectorAdapter(item.getConnectors()));

            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            // The click is set on the whole item view and passes this bound item; if the holder's
            // listener is null, the tap does nothing.
            ViewUtils.setOnClickAction(itemView, () -> {
                Function1 callback = this.listener;
                if (callback != null) {
                    callback.invoke(item);
                }
                return Unit.INSTANCE;
            });

        }
    }
}
