/*
 * Vertical divider decoration that gives every item the standard divider offset except the last,
 * whose offsets are cleared so no divider gap follows the final row.
 */
package app.ui.common;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import kotlin.jvm.internal.Intrinsics;

public final class LastItemSpacingDecoration extends DividerItemDecoration {

    public LastItemSpacingDecoration(final Context context) {
        super(context, DividerItemDecoration.VERTICAL);
    }

    public void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
        Intrinsics.checkNotNullParameter((Object) rect, "outRect");
        Intrinsics.checkNotNullParameter((Object) view, "view");
        Intrinsics.checkNotNullParameter((Object)recyclerView, "parent");
        Intrinsics.checkNotNullParameter((Object)state, "state");
        final RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(view);
        int position;
        if (childViewHolder != null) {
            position = childViewHolder.getAbsoluteAdapterPosition();
        } else {
            position = -1;
        }
        // No offsets for the last item
        if (position == state.getItemCount() - 1) {
            rect.setEmpty();
        }
        else {
            super.getItemOffsets(rect, view, recyclerView, state);
        }
    }

}
