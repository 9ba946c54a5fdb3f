package connector

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Written from its caller (ConnectorTypeFragment's two-column grid): an "AC"/"DC" heading takes the
 * whole row, a connector type one column. Positions are those of the concat adapter, which keeps
 * its parts' view types.
 */
class ConnectorSpanSizeLookup(private val adapter: ConcatAdapter) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (adapter.getItemViewType(position) == ConnectorTypeAdapter.VIEW_TYPE) 2 else 1
}
