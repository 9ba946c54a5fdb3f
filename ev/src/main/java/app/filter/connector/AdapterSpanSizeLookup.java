/*
 * Tells a GridLayoutManager how many columns each row of a ConcatAdapter takes, using the combined
 * adapter's view type for that position.
 */
package app.filter.connector;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;

public final class AdapterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ConcatAdapter adapter;

    public AdapterSpanSizeLookup(ConcatAdapter concatAdapter) {
        this.adapter = concatAdapter;
    }

    @Override
    public final int getSpanSize(int i) {
        // Title rows (view type 22) span both columns.
        return this.adapter.getItemViewType(i) == 22 ? 2 : 1;
    }
}
