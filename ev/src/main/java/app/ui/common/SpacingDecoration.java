/*
 * Item decoration that spaces RecyclerView rows by a fixed pixel amount given to the constructor.
 */
package app.ui.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingDecoration(final int spacing) {
        this.spacing = spacing;
    }

    public void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
        Intrinsics.checkNotNullParameter((Object) rect, "outRect");
        Intrinsics.checkNotNullParameter((Object) view, "view");
        Intrinsics.checkNotNullParameter((Object) recyclerView, "parent");
        Intrinsics.checkNotNullParameter((Object) state, "state");
        final int spacing = this.spacing;
        // Every item gets spacing below it, and all items but the first also get it above. With
        // spacing 8, the first row has 0 on top and adjacent rows are 16 apart. A position of -1
        // gets only the bottom offset.
        rect.bottom = spacing;
        final RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(view);
        int position;
        if (childViewHolder != null) {
            position = childViewHolder.getAbsoluteAdapterPosition();
        }
        else {
            position = -1;
        }
        // Top spacing for every item except the first
        if (position > 0) {
            rect.top = spacing;
        }
    }

}
