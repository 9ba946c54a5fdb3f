/*
 * A nested RecyclerView adapter that draws the stops of one route as rows of markers and names.
 * The list is fixed when the adapter is built. Each row's styling depends on its position: the
 * first and last rows get their own backgrounds, a GROUP entry in between gets another, and any
 * other middle stop gets a lettered subtitle. Each holder receives a WayPointNoopAction, which the
 * title click handler calls only for waypoints with an empty name.
 */
package route2;

import app.common.StringUtils;
import common.ViewUtils;
import inflater.LayoutInflaterHelper;

import view.binding.DetailPanelBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import com.ixnelio.domain.model.WayPointModel;
import com.ixnelio.domain.model.WayPointType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WayPointAdapter extends RecyclerView.Adapter {
    public final List<WayPointModel> wayPoints;

    public static final class WayPointViewHolder extends RecyclerView.ViewHolder {
        public final DetailPanelBinding binding;
        public final WayPointNoopAction removeListener;

        public WayPointViewHolder(DetailPanelBinding detailPanelBinding, WayPointNoopAction wayPointNoopAction) {
            super(detailPanelBinding.rootView);
            this.binding = detailPanelBinding;
            this.removeListener = wayPointNoopAction;
        }
    }

    public WayPointAdapter(List<WayPointModel> list) {
        this.wayPoints = list;
    }

    @Override
    public final int getItemCount() {
        return wayPoints.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WayPointViewHolder wayPointViewHolder = (WayPointViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(wayPointViewHolder, "holder");
        List<WayPointModel> list = wayPoints;
        WayPointModel wayPointModel = (WayPointModel) list.get(position);
        // lastIndex is size minus 1; in a one-item list it is 0, and the position 0 branch wins
        // because it is checked first.
        int lastIndex = CollectionsKt.getLastIndex(list);
        Intrinsics.checkNotNullParameter(wayPointModel, "wayPoint");
        DetailPanelBinding detailPanelBinding = wayPointViewHolder.binding;
        TextView textView = detailPanelBinding.titleText;
        textView.setText(wayPointModel.getName());
        View view = detailPanelBinding.secondView;
        View view2 = detailPanelBinding.thirdView;
        AppCompatTextView appCompatTextView = detailPanelBinding.subtitleText;
        TextView textView2 = detailPanelBinding.titleText;
        View view3 = detailPanelBinding.firstView;
        // Start, destination, collapsed group and intermediate stops get their own marker styles
        if (position == 0) {
            textView2.setTextColor(ViewCompat.MEASURED_STATE_MASK);
            textView2.setText(wayPointModel.getName());
            // The first row keeps thirdView's space but hides it (4 is INVISIBLE), shows
            // secondView (0 is VISIBLE) and removes the subtitle entirely (8 is GONE).
            view2.setVisibility(4);
            view.setVisibility(0);
            appCompatTextView.setVisibility(8);
            view3.setBackgroundResource(2131231887);
        } else if (position == lastIndex) {
            textView2.setTextColor(ViewCompat.MEASURED_STATE_MASK);
            textView2.setText(wayPointModel.getName());
            view2.setVisibility(0);
            // The last row mirrors the first: secondView is hidden while thirdView is shown.
            view.setVisibility(4);
            appCompatTextView.setVisibility(8);
            view3.setBackgroundResource(2131231884);
        } else if (wayPointModel.getPointType() == WayPointType.GROUP) {
            textView2.setTextColor(ViewCompat.MEASURED_STATE_MASK);
            textView2.setText(wayPointModel.getName());
            view2.setVisibility(0);
            view.setVisibility(0);
            appCompatTextView.setVisibility(8);
            view3.setBackgroundResource(2131231885);
        } else {
            textView2.setTextColor(ViewCompat.MEASURED_STATE_MASK);
            textView2.setText(wayPointModel.getName());
            view2.setVisibility(0);
            view.setVisibility(0);
            // Only this branch shows the subtitle; the others set it to GONE so a recycled row
            // keeps no stale letter.
            appCompatTextView.setVisibility(0);
            // The letter comes from StringUtils.indexToLetter applied to the row position, so the
            // letter follows the stop's place in the list.
            appCompatTextView.setText(StringUtils.indexToLetter(position));
            view3.setBackgroundResource(2131231647);
        }
        Intrinsics.checkNotNullExpressionValue(textView2, "routeNameEditText");
        // The click handler is rebuilt on each bind so it refers to the waypoint now shown in this
        // row.
        ViewUtils.setOnClick(textView2, new WayPointEmptyNameAction(wayPointModel, wayPointViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each new holder gets its own WayPointNoopAction that points back to this adapter.
        return new WayPointViewHolder(DetailPanelBinding.bind(LayoutInflaterHelper.inflate(viewGroup, "viewGroup", 2131493072, viewGroup, false)), new WayPointNoopAction(this));
    }
}
