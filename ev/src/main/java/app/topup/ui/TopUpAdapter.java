/*
 * Shows preset top-up amounts as (amount, selected) pairs, one row per pair with a text label and
 * an indicator. A click goes through ItemClickInvoker to the holder's TopUpSelectHandler, which
 * reports the amount via onTopUpSelected and rebuilds topUps so that only the clicked index is
 * selected. topUps must be assigned before the RecyclerView lays the adapter out, because
 * getItemCount and onBindViewHolder read it directly.
 */
package app.topup.ui;

import app.common.ViewUtils;

import databinding.TopUpItemBinding;

import inflater.ViewBindingInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TopUpAdapter extends RecyclerView.Adapter {
    /**
     * When this is null, taps only change which preset looks selected.
     */
    public FocusClearHandler onTopUpSelected;
    /**
     * Handlers replace this list with a new one rather than editing it in place.
     */
    public ArrayList<Pair<Integer, Boolean>> topUps;

    public final class TopUpViewHolder extends RecyclerView.ViewHolder {
        public final TopUpItemBinding binding;
        public final TopUpSelectHandler onItemClick;

        public TopUpViewHolder(TopUpItemBinding topUpItemBinding, TopUpSelectHandler topUpSelectHandler) {
            super(topUpItemBinding.root);
            this.binding = topUpItemBinding;
            this.onItemClick = topUpSelectHandler;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is inflated without attaching it to the parent, because RecyclerView attaches it
        // later.
        View view = ViewBindingInflater.inflate(viewGroup, 2131493094, viewGroup, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297620);
        // A layout without the amount text view fails at once, with the message naming that
        // resource.
        if (appCompatTextView == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(2131297620));
            throw new NullPointerException(message);
        }
        TopUpItemBinding topUpItemBinding = new TopUpItemBinding(constraintLayout, constraintLayout, appCompatTextView);
        // Each holder gets its own TopUpSelectHandler, and every one of them points back at this
        // adapter.
        return new TopUpViewHolder(topUpItemBinding, new TopUpSelectHandler(this));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TopUpViewHolder topUpViewHolder = (TopUpViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(topUpViewHolder, "holder");
        Pair<Integer, Boolean> pair = this.topUps.get(i);
        Intrinsics.checkNotNullParameter(pair, "topUp");
        Pair<Integer, Boolean> topUp = pair;
        TopUpItemBinding topUpItemBinding = topUpViewHolder.binding;
        // For example, an amount of 500 is shown as "฿500".
        topUpItemBinding.amountText.setText("฿" + topUp.getFirst());
        // The click listener is set again on every bind, so it always carries the position
        // currently bound.
        ViewUtils.setClickListener(topUpItemBinding.amountText, new ItemClickInvoker(topUpViewHolder, i));
        // A true flag uses the selected background, and false uses the plain one.
        if (topUp.getSecond().booleanValue()) {
            topUpItemBinding.indicator.setBackgroundResource(2131231643);
        } else {
            topUpItemBinding.indicator.setBackgroundResource(2131231680);
        }
    }

    @Override
    public final int getItemCount() {
        return this.topUps.size();
    }
}
