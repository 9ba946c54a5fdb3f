/*
 * Shows one row per ConnectorModel in a RecyclerView. onCreateViewHolder inflates the row layout
 * and checks that its children exist before wrapping them in a ConnectorItemBinding.
 * onBindViewHolder hands the connector at that position to the holder's bind method. The list
 * comes from the public connectors field, which the owner assigns before attaching the adapter, as
 * StationDetailAdapter does.
 */
package app.station.detail;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import share.data.domain.station.model.ConnectorModel;

import app.binding.ConnectorItemBinding;
import app.common.ImageLoaderHelper;
import inflater.ViewBindingInflater;

public final class ConnectorListAdapter extends RecyclerView.Adapter<ConnectorListAdapter.ConnectorViewHolder> {

    /**
     * Must be non-null once the RecyclerView starts asking for the item count, since getItemCount
     * and onBindViewHolder use it without a null check.
     */
    public List<ConnectorModel> connectors;

    @NonNull
    @Override
    public ConnectorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching to parent (false), leaving attachment to the RecyclerView.
        View view = ViewBindingInflater.inflate(parent, 2131493081, parent, false);
        // Each required child is looked up in turn; missingId names the first one not found.
        int missingId = 2131296457;
        AppCompatTextView availableCountText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296457);
        if (availableCountText != null) {
            missingId = 2131296458;
            Group availableGroup = (Group) ViewBindings.findChildViewById(view, 2131296458);
            if (availableGroup != null) {
                missingId = 2131296459;
                // This child, and the two other bare presence checks below, must exist in the
                // layout, but none of the three is passed into the binding.
                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296459) != null) {
                    missingId = 2131296644;
                    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296644);
                    if (titleText != null) {
                        missingId = 2131296650;
                        AppCompatImageView logoImage = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296650);
                        if (logoImage != null) {
                            missingId = 2131296730;
                            if ((TextView) ViewBindings.findChildViewById(view, 2131296730) != null) {
                                missingId = 2131297289;
                                AppCompatTextView maxPowerText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297289);
                                if (maxPowerText != null) {
                                    missingId = 2131297290;
                                    AppCompatTextView powerTypeText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297290);
                                    if (powerTypeText != null) {
                                        missingId = 2131297622;
                                        AppCompatTextView totalText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297622);
                                        if (totalText != null) {
                                            missingId = 2131297776;
                                            AppCompatTextView unavailableView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297776);
                                            if (unavailableView != null) {
                                                missingId = 2131297791;
                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131297791) != null) {
                                                    // Only reached when every lookup succeeded; the
                                                    // inflated view itself is the row's root
                                                    // ConstraintLayout.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    ConnectorItemBinding binding = new ConnectorItemBinding(root, availableCountText, availableGroup,
                                                            titleText, logoImage, maxPowerText, powerTypeText, totalText, unavailableView);
                                                    return new ConnectorViewHolder(binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; missingId still holds the id that failed, so the
        // error names the first missing child in lookup order.
        String missingName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    public void onBindViewHolder(@NonNull final ConnectorViewHolder viewHolder, int position) {
        // There is no bounds check here because position comes from the RecyclerView, which keeps
        // it below getItemCount.
        ConnectorModel connector = connectors.get(position);
        viewHolder.bind(connector);
    }

    @Override
    public int getItemCount() {
        return connectors.size();
    }

    /**
     * Keeps the inflated binding so bind can fill the same views each time the holder is reused
     * for another connector.
     */
    public static final class ConnectorViewHolder extends RecyclerView.ViewHolder {
        public final ConnectorItemBinding binding;
        public Function1<Integer, Unit> onItemSelected;

        public ConnectorViewHolder(ConnectorItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        void bind(ConnectorModel connector) {
            // The maximum power is inserted into a format string resource, so its placeholder must
            // fit the type returned by getMaxElectricPower.
            binding.maxPowerText.setText(String.format(binding.root.getResources().getString(2131952190), connector.getMaxElectricPower()));
            binding.powerTypeText.setText(connector.getPowerType());
            binding.titleText.setText(connector.getTitle());
            ImageLoaderHelper.loadImage(binding.logoImage, connector.getConnectorLogoPath(), null, null, false, null, null, 62);

            // The total count is formatted the same way, through its own string resource.
            String total = String.format(binding.root.getResources().getString(2131952096), connector.getTotal());
            binding.totalText.setText(total);
            int available = connector.getAvailable();
            // Each branch sets both visibilities because holders are recycled, and a row that
            // showed a count can be rebound to a connector with none. For example, available 3
            // shows the group with the text "3", while available 0 or less hides it and shows the
            // unavailable label.
            if (available > 0) {
                binding.availableGroup.setVisibility(View.VISIBLE);
                binding.unavailableView.setVisibility(View.GONE);
                String availableCount = String.valueOf(connector.getAvailable());
                binding.availableCountText.setText(availableCount);
            } else {
                binding.availableGroup.setVisibility(View.GONE);
                binding.unavailableView.setVisibility(View.VISIBLE);
            }
        }
    }
}
