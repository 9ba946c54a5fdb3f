/*
 * Shows station rows in a ListAdapter whose list diffs run on the AndroidX shared background
 * executor. Rows are matched by id and rebound when equals reports a change. Each bind builds a
 * fresh view binding from the row's view, fills in the rating, name, distance, status, logos and a
 * horizontal connector list, and sets a root click that passes the bound item to the listener
 * field. The listener is read at click time, so it can be set or replaced after rows are bound.
 */
package app.station;

import com.dalsania.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MainScreenBinding;
import app.binding.SpendTimeBinding;
import app.common.ImageLoaderHelper;
import app.flow.PriceFormatter;

import com.dalsania.presenter.customview.SpendTimeView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;

import com.bumptech.glide.request.RequestOptions;

import share.data.domain.station.model.StationInfoModel;

import station.adapter.ConnectorAdapter;

import android.text.TextUtils;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class StationAdapter extends ListAdapter<StationInfoModel, StationAdapter.StationRowHolder> {
    /**
     * Click callback, cast to Function1 when a row is tapped; while it is null, taps do nothing.
     */
    public Lambda listener;
    public static final class StationDiffCallback extends DiffUtil.ItemCallback<StationInfoModel> {

        @Override
        public boolean areItemsTheSame(StationInfoModel oldItem, StationInfoModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Identity is the id alone, so an edited station with the same id is treated as a
            // changed row, not as a removal plus an insertion.
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(StationInfoModel oldItem, StationInfoModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Any field difference seen by equals makes that row rebind.
            return oldItem.equals(newItem);
        }
    }

    public StationAdapter() {
        super(
                new AsyncDifferConfig.Builder<StationInfoModel>(
                        new StationDiffCallback()
                ).setBackgroundThreadExecutor(sharedExecutor()).build()
        );
    }

    // Lazily creates the shared background executor used for diffing
    private static ExecutorService sharedExecutor() {
        // With no executor set, build() returns the AndroidX process-wide diff executor, a fixed
        // thread pool, which is why the cast holds. The constructor then sets that same executor
        // explicitly.
        return (ExecutorService) new AsyncDifferConfig.Builder<StationInfoModel>(new StationDiffCallback()).build().getBackgroundThreadExecutor();
    }

    @Override
    public void onBindViewHolder(StationRowHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // No binding is kept on the holder, so the views are looked up again on every bind.
        MainScreenBinding binding = MainScreenBinding.bind(holder.itemView);
        StationInfoModel item = this.getItem(position);

        // Context and units
        Context context = holder.itemView.getContext();
        String km = context.getString(R.string.TextDistanceString);

        // Rating
        String avg = PriceFormatter.formatRating(item.getRatingAverage());
        binding.titleText.setText(avg);

        // Station name
        binding.subtitleText.setText(item.getName());

        // Visibility flags
        binding.bottomBar.setVisibility(View.GONE);
        // These views are hidden on every bind so that a recycled row never keeps them visible.
        binding.iconImage.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);

        SpendTimeBinding statusBinding = binding.statusBinding;

        // Distance text
        String formatDistance = PriceFormatter.formatDistance(item.getDistance());
        // The text is the formatted distance, a space, then the unit string; a formatted "2.5",
        // for example, becomes "2.5 " followed by the unit.
        statusBinding.descriptionText.setText(formatDistance + " " + km);

        // Spend-time indicator logic
        SpendTimeView.setSpentTime(statusBinding.spendTimeView, item.getSpendTime());

        // Open/closed status
        statusBinding.stationStatusText.setStationStatus(item.isOpen());

        // Roaming row visibility
        statusBinding.statusRow.setVisibility(item.isRoaming() ? View.VISIBLE : View.GONE);

        // Overlay visibility
        int overlayVisibility = !(item.getRatingAverage() <= 0.0) ? View.VISIBLE : View.GONE;
        // The overlay shows only for a rating above zero; because the comparison is negated, a NaN
        // rating also shows it.
        binding.overlayLayout.setVisibility(overlayVisibility);

        // ---- Operator right icon ----
        String operatorUrlPath = item.getOperator().getOperatorUrlPath();
        AppCompatImageView rightIcon = binding.rightIcon;

        // The logo is loaded only for a non-empty URL. Otherwise the image is cleared so that a
        // recycled row does not keep the previous station's operator logo.
        if (operatorUrlPath != null && !TextUtils.isEmpty(operatorUrlPath)) {
            String operatorLogoUrl = item.getOperator().getOperatorUrlPath();
            ImageLoaderHelper.loadImage(
                    rightIcon,
                    operatorLogoUrl,
                    R.drawable.no_img,
                    null,
                    true,
                    null,
                    null,
                    52
            );
        } else {
            rightIcon.setImageDrawable(null);
        }

        // ---- Branding icon ----
        AppCompatImageView leftIcon = binding.leftIcon;
        // A logo URL is drawn with 10dp rounded corners. With no logo, rated stations show the
        // small placeholder and unrated ones show nothing.
        if (!TextUtils.isEmpty(item.getLogo())) {
            ImageLoaderHelper.loadImage(
                    leftIcon,
                    item.getLogo(),
                    R.drawable.place_holder_small,
                    RequestOptions.bitmapTransform(new RoundedCorners(PriceFormatter.dpToPixels(context, 10))),
                    false,
                    null,
                    null,
                    56
            );
        } else {
            if (item.getRatingAverage() > 0.0) {
                leftIcon.setImageResource(R.drawable.place_holder_small);
            } else {
                leftIcon.setImageDrawable(null);
            }
        }

        // ---- Connectors list ----
        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.itemRecycler.getContext(), 0, false);
        RecyclerView recyclerView = binding.itemRecycler;
        // Orientation 0 is horizontal. A new layout manager and ConnectorAdapter are set on each
        // bind, replacing whatever the recycled row held.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new ConnectorAdapter(item.getConnectors()));

        // ---- Clickable root ----
        ConstraintLayout root = binding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The lambda captures this row's item and reads listener only when the row is clicked.
        app.common.ViewUtils.setOnClickAction(root, () -> {
            if (listener != null) {
                ((Function1) listener).invoke(item);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public StationRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The helper throws on a null parent, then inflates without attaching because RecyclerView
        // attaches item views itself.
        View view = ViewUtils.inflate(parent, "parent", R.layout.main_screen, parent, false);
        return new StationRowHolder(view);
    }

    /**
     * Holds only the item view; onBindViewHolder recreates the binding each time.
     */
    public static final class StationRowHolder extends RecyclerView.ViewHolder {

        public StationRowHolder(View itemView) {
            super(itemView);
        }

    }
}
