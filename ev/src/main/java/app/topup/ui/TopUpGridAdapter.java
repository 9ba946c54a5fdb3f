/*
 * A single-row adapter that holds the whole top-up panel: a custom amount field, a label and a
 * nested three-column grid of presets. Each bind wires a new TopUpAdapter sharing topUpList, a
 * FocusClearHandler for preset taps, an AmountFocusListener on the field and a debounced
 * AmountTextChangedHandler. Every path ends in the holder's AmountSelectHandler, which forwards
 * the amount to amountListener. topUpList and selectedAmount are read only during binding, so a
 * change shows only after a rebind.
 */
package app.topup.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.common.TextDebouncer;

import app.topup.TopUpAmountLambda;

import databinding.TopUpGridBinding;

import inflater.ViewBindingInflater;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TopUpGridAdapter extends RecyclerView.Adapter {
    /**
     * This adapter only reads the value, formatting it into the label at bind time.
     */
    public int selectedAmount;
    /**
     * While this is null, every reported amount is dropped.
     */
    public TopUpAmountLambda amountListener;
    /**
     * The list starts empty and is handed by reference to the inner adapter. Later edits reach
     * that adapter only until a select or focus handler swaps in a new list.
     */
    public final ArrayList<Pair<Integer, Boolean>> topUpList = new ArrayList<>();

    public final class GridViewHolder extends RecyclerView.ViewHolder {
        public final TopUpGridBinding binding;
        public final AmountSelectHandler onAmountSelected;

        public GridViewHolder(TopUpGridBinding topUpGridBinding, AmountSelectHandler amountSelectHandler) {
            super(topUpGridBinding.root);
            this.binding = topUpGridBinding;
            this.onAmountSelected = amountSelectHandler;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = ViewBindingInflater.inflate(viewGroup, 2131493080, viewGroup, false);
        // Each lookup records its id so a missing view can be reported
        int missingId = 2131296433;
        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131296433);
        if (appCompatEditText != null) {
            missingId = 2131297169;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297169);
            if (appCompatTextView != null) {
                missingId = 2131297170;
                // This view only has to exist; it is not kept in the binding.
                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297170) != null) {
                    missingId = 2131297347;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131297347);
                    if (recyclerView != null) {
                        missingId = 2131297611;
                        // Like the check above, this view only needs to be present.
                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297611) != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            TopUpGridBinding topUpGridBinding = new TopUpGridBinding(constraintLayout, appCompatEditText, appCompatTextView, recyclerView);
                            return new GridViewHolder(topUpGridBinding, new AmountSelectHandler(this));
                        }
                    }
                }
            }
        }
        // For example, if the recycler lookup returns null, missingId is already 2131297347, so
        // the message names that view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GridViewHolder gridViewHolder = (GridViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(gridViewHolder, "holder");
        ArrayList<Pair<Integer, Boolean>> arrayList = this.topUpList;
        int i2 = this.selectedAmount;
        Intrinsics.checkNotNullParameter(arrayList, "topUpList");
        final TopUpGridBinding topUpGridBinding = gridViewHolder.binding;
        RecyclerView recyclerView = topUpGridBinding.amountList;
        View root = topUpGridBinding.root;
        // A new three-span grid is built on each bind, so six presets fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(root.getContext(), 3));
        // A fresh inner adapter starts from topUpList's flags, so selections made through the old
        // one do not survive a rebind.
        final TopUpAdapter topUpAdapter = new TopUpAdapter();
        topUpAdapter.topUps = arrayList;
        // A tap on a preset reports its amount, then clears focus from the field and hides the
        // keyboard.
        topUpAdapter.onTopUpSelected = new FocusClearHandler(gridViewHolder, topUpGridBinding);
        topUpGridBinding.amountList.setAdapter(topUpAdapter);
        // This replaces any focus listener set by an earlier bind.
        topUpGridBinding.amountInput.setOnFocusChangeListener(new AmountFocusListener(topUpAdapter, gridViewHolder, topUpGridBinding));
        AppCompatTextView appCompatTextView = topUpGridBinding.amountLabel;
        // The label is formatted from selectedAmount as it stands when the row is bound.
        String string_ = root.getContext().getString(2131952444, Integer.valueOf(i2));
        appCompatTextView.setText(string_);
        AppCompatEditText appCompatEditText = topUpGridBinding.amountInput;
        // Typed text reaches AmountTextChangedHandler through TextDebouncer with a delay argument
        // of 500.
        TextDebouncer.debounceTextChanges(appCompatEditText, 500L, new AmountTextChangedHandler(gridViewHolder));
    }

    @Override
    public final int getItemCount() {
        // The panel is always a single row, whatever the number of presets.
        return 1;
    }
}
