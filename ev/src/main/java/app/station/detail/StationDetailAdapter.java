/*
 * Shows a station's connector list and a chargers button as a single RecyclerView item. The
 * adapter holds one StationInfoModel and reports one item while it is set, zero otherwise. Each
 * bind builds a fresh ConnectorListAdapter from the model's de-duplicated connectors. The button
 * is shown only when the station has EVSEs, and its clicks reach the onChargersClick callback.
 */
package app.station.detail;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import share.data.domain.station.model.ConnectorModel;
import share.data.domain.station.model.EvseModel;
import share.data.domain.station.model.StationInfoModel;

import app.binding.ListFooterBinding;
import chargers.ChargersClickCallback;
import common.ViewUtils;
import inflater.ViewBindingInflater;

public final class StationDetailAdapter extends RecyclerView.Adapter<StationDetailAdapter.StationDetailViewHolder> {

    public StationInfoModel stationDetail;
    public ChargersClickCallback onChargersClick;

    @NonNull
    @Override
    public StationDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewBindingInflater.inflate(parent, 2131493231, parent, false);
        // Each required child is looked up in turn; missingId names the first one not found.
        int missingId = 2131296645;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296645);
        if (recyclerView != null) {
            missingId = 2131297091;
            AppCompatButton buttonView = (AppCompatButton) ViewBindings.findChildViewById(view, 2131297091);
            if (buttonView != null) {
                LinearLayoutCompat root = (LinearLayoutCompat) view;
                ListFooterBinding binding = new ListFooterBinding(root, recyclerView, buttonView);
                // The lambda reads the adapter's onChargersClick field at click time, so the
                // callback may be set or replaced after the holder is created; while it is null,
                // clicks do nothing.
                return new StationDetailViewHolder(binding, ()-> {
                    if(onChargersClick != null) onChargersClick.invoke();
                    return Unit.INSTANCE;
                });
            }
        }
        String missingName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    public void onBindViewHolder(@NonNull StationDetailViewHolder holder, int position) {
        // stationDetail is non-null here because getItemCount returns 0 while it is null.
        holder.bindData(stationDetail);
    }

    @Override
    public int getItemCount() {
        return stationDetail == null ? 0 : 1;
    }

    public static final class StationDetailViewHolder extends RecyclerView.ViewHolder{

        public final ListFooterBinding binding;
        /**
         * Holds the wrapper lambda from onCreateViewHolder rather than the adapter's callback
         * itself, so the null check on the callback happens at click time.
         */
        public final Function0<Unit> onChargersClick;

        public StationDetailViewHolder(@NonNull ListFooterBinding binding, Function0<Unit> onChargersClick) {
            super(binding.root);
            this.binding = binding;
            this.onChargersClick = onChargersClick;
        }

        void bindData(StationInfoModel stationDetail){
            List<EvseModel> evses = stationDetail.getEvses();
            // A new adapter is made on each bind, so the connector list always shows the model
            // bound last, not an earlier one.
            ConnectorListAdapter adapter = new ConnectorListAdapter();
            List<ConnectorModel> consolidatedConnectors = stationDetail.getConnectorsWithoutDuplicate();
            adapter.connectors = consolidatedConnectors;
            binding.recyclerView.setAdapter(adapter);
            // Null or empty evses, e.g. a station with no EVSE entries, hide the button; otherwise
            // it is shown and wired to the holder's callback.
            if(Objects.nonNull(evses) && !evses.isEmpty()) {
                binding.buttonView.setVisibility(View.VISIBLE);
                ViewUtils.setClickAction(binding.buttonView, () -> {
                    if(Objects.nonNull(onChargersClick)) onChargersClick.invoke();
                    return Unit.INSTANCE;
                });
            } else {
                binding.buttonView.setVisibility(View.GONE);
            }
        }
    }
}
