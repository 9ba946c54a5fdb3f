/*
 * Renders a list of hourly price models as two-text cards in a RecyclerView. The fragment replaces
 * prices and calls notifyDataSetChanged. onCreateViewHolder inflates each card and checks that its
 * views are there, and onBindViewHolder writes one model's hour and price into them.
 */
package station.service.hour;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextPairCardBinding;
import inflater.ViewBindingInflater;
import kotlin.collections.EmptyList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import share.data.domain.station.model.StationServicesPriceHourModel;

public final class StationServicesPriceHourAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so getItemCount is 0 before data arrives. It must not be null, since size()
     * and get() are called on it.
     */
    public List<StationServicesPriceHourModel> prices = EmptyList.INSTANCE;

    public static final class PriceHourViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so each rebind reuses the views found once in onCreateViewHolder instead of
         * searching again.
         */
        public final TextPairCardBinding binding;

        public PriceHourViewHolder(TextPairCardBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        return prices.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PriceHourViewHolder holder = (PriceHourViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // RecyclerView passes an i below getItemCount, which is prices.size().
        StationServicesPriceHourModel priceModel = prices.get(i);
        Intrinsics.checkNotNullParameter(priceModel, "priceModel");
        TextPairCardBinding binding = holder.binding;
        // A model with hour 2 and price 150 shows "2 Hour" in textTwo, and textOne shows the fixed
        // symbol followed by 150.
        binding.textTwo.setText(priceModel.getHour() + " Hour");
        binding.textOne.setText("\u0e3f" + priceModel.getPrice());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View inflate = ViewBindingInflater.inflate(viewGroup, 2131493078, viewGroup, false);
        // missingId tracks the check in progress, so the exception names the view that was not
        // found.
        int missingId = 2131296666;
        AppCompatTextView priceView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131296666);
        if (priceView != null) {
            missingId = 2131297123;
            AppCompatTextView hourView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297123);
            if (hourView != null) {
                TextPairCardBinding textPairCardBinding = new TextPairCardBinding((ConstraintLayout) inflate, priceView, hourView);
                return new PriceHourViewHolder(textPairCardBinding);
            }
        }
        // Reached when either text view is absent from the inflated card.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
