/*
 * Responds to focus changes on the custom amount field of the top-up grid. Gaining focus clears
 * the selected flag on every preset in the inner adapter, redraws it, reports an amount of 0
 * through the grid holder's handler and switches the field's background. Losing focus empties the
 * typed text and restores the other background. The adapter, holder and binding come from
 * TopUpGridAdapter.onBindViewHolder, which registers a new listener on each bind.
 */
package app.topup.ui;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import databinding.TopUpGridBinding;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AmountFocusListener implements View.OnFocusChangeListener {
    public final TopUpAdapter adapter;
    public final TopUpGridAdapter.GridViewHolder holder;
    public final TopUpGridBinding binding;

    public AmountFocusListener(TopUpAdapter topUpAdapter, TopUpGridAdapter.GridViewHolder gridViewHolder, TopUpGridBinding topUpGridBinding) {
        this.adapter = topUpAdapter;
        this.holder = gridViewHolder;
        this.binding = topUpGridBinding;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        TopUpAdapter topUpAdapter = this.adapter;
        TopUpGridAdapter.GridViewHolder gridViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(gridViewHolder, "this$0");
        TopUpGridBinding topUpGridBinding = this.binding;
        Intrinsics.checkNotNullParameter(topUpGridBinding, "$this_with");
        AppCompatEditText appCompatEditText = topUpGridBinding.amountInput;
        if (z) {
            // Entering a custom amount clears every preset selection
            Iterable iterable = topUpAdapter.topUps;
            Iterator it = iterable.iterator();
            // The new list is sized from the old one when it is a Collection, and from 10
            // otherwise.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            while (it.hasNext()) {
                // Each amount is kept and its flag forced to false, so no preset indicator shows
                // as selected.
                arrayList.add(new Pair(((Pair) it.next()).getFirst(), Boolean.FALSE));
            }
            // Swapping in a new list leaves the grid adapter's topUpList unchanged, so the next
            // bind shows its original flags again.
            topUpAdapter.topUps = arrayList;
            topUpAdapter.notifyDataSetChanged();
            AmountSelectHandler amountSelectHandler = gridViewHolder.onAmountSelected;
            if (amountSelectHandler != null) {
                // Reporting 0 drops any preset amount that was chosen before the user started
                // typing.
                amountSelectHandler.invoke(0);
            }
            // This is the same background the preset adapter uses for a selected indicator.
            appCompatEditText.setBackgroundResource(2131231643);
            return;
        }
        Editable text = appCompatEditText.getText();
        // getText can return null, and the check skips clearing in that case.
        if (text != null) {
            text.clear();
        }
        appCompatEditText.setBackgroundResource(2131231680);
    }
}
