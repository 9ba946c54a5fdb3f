/*
 * Draws each connector of one charging point as a card with a title, power type, formatted maximum
 * power, logo, car-match label and an action button. onCreateViewHolder inflates item_connector,
 * resolves its child views by id and wraps them in a ConnectorItemBinding. It also pairs them with
 * a kind-0 ConnectorLambda that holds this adapter, which lets that callback reach listener.
 * onBindViewHolder fills the binding from the connector at the position and installs a debounced
 * ConnectorTapAction on the card background. EvseAdapter creates one instance per bound row, each
 * with its own list and EvseConnectorAction.
 */
package station.adapter;

import com.dalsania.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.common.ImageLoaderHelper;
import app.common.ViewUtils;

import databinding.ConnectorItemBinding;

import inflater.ViewBindingInflater;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import share.data.domain.station.model.ConnectorModel;

import station.ui.ConnectorTapAction;
import station.ui.EvseConnectorAction;
import station.ui.EvseViewHolder;

public final class ConnectorItemAdapter extends RecyclerView.Adapter<EvseViewHolder> {
  /**
   * Read by position on every bind and sized by getItemCount. It is stored exactly as passed.
   */
  @NonNull
  public final List<ConnectorModel> connectors;

  /**
   * Public because ConnectorLambda kind 0 reads it through its owner field to report the chosen
   * connector id.
   */
  @NonNull
  public final EvseConnectorAction listener;

  public ConnectorItemAdapter(
      @NonNull final List<ConnectorModel> connectors, @NonNull final EvseConnectorAction listener
  ) {
    super();
    this.connectors = connectors;
    this.listener = listener;
  }

  /**
   * viewType is ignored; every card uses item_connector.
   */
  @NonNull
  @Override
  public EvseViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    final View inflated;
    inflated = ViewBindingInflater.inflate(parent, R.layout.item_connector, parent, false);
    // Lookups run in order, and the first missing id throws a NullPointerException naming that
    // resource. Removing or renaming any of these ids in the layout therefore fails here at
    // creation rather than later at bind.
    int id = R.id.connectorBackground;
    final FrameLayout connectorBackground;
    connectorBackground = (FrameLayout) ViewBindings.findChildViewById(inflated, id);
    if (connectorBackground == null) {
      final String msgName;
      msgName = inflated.getResources()
          .getResourceName(id);
      throw new NullPointerException(
          "Missing required view with ID: ".concat(msgName)
      );
    }
    id = R.id.connectorCarLabel;
    final AppCompatTextView connectorCarLabel;
    connectorCarLabel = (AppCompatTextView) ViewBindings.findChildViewById(inflated, id);
    if (connectorCarLabel == null) {
      final String msgName2;
      msgName2 = inflated.getResources()
          .getResourceName(id);
      throw new NullPointerException(
          "Missing required view with ID: ".concat(msgName2)
      );
    }
    id = R.id.connectorTitle;
    final AppCompatTextView connectorTitle;
    connectorTitle = (AppCompatTextView) ViewBindings.findChildViewById(inflated, id);
    if (connectorTitle == null) {
      final String msgName3;
      msgName3 = inflated.getResources()
          .getResourceName(id);
      throw new NullPointerException(
          "Missing required view with ID: ".concat(msgName3)
      );
    }
    id = R.id.connectorLogo;
    final AppCompatImageView connectorLogo;
    connectorLogo = (AppCompatImageView) ViewBindings.findChildViewById(inflated, id);
    if (connectorLogo == null) {
      final String msgName4;
      msgName4 = inflated.getResources()
          .getResourceName(id);
      throw new NullPointerException(
          "Missing required view with ID: ".concat(msgName4)
      );
    }
    id = R.id.connectorCapacity;
    final TextView connectorCapacity;
    connectorCapacity = (TextView) ViewBindings.findChildViewById(inflated, id);
    if (connectorCapacity == null) {
      final String msgName5;
      msgName5 = inflated.getResources()
          .getResourceName(id);
      throw new NullPointerException(
          "Missing required view with ID: ".concat(msgName5)
      );
    }
    id = R.id.connectorCapacityValue;
    final AppCompatTextView connectorCapacityValue;
    connectorCapacityValue = (AppCompatTextView) ViewBindings.findChildViewById(inflated, id);
    if (connectorCapacityValue == null) {
      final String msgName6;
      msgName6 = inflated.getResources()
          .getResourceName(id);
      throw new NullPointerException(
          "Missing required view with ID: ".concat(msgName6)
      );
    }
    id = R.id.connectorMachType;
    final AppCompatTextView connectorMachType;
    connectorMachType = (AppCompatTextView) ViewBindings.findChildViewById(inflated, id);
    if (connectorMachType == null) {
      final String msgName7;
      msgName7 = inflated.getResources()
          .getResourceName(id);
      throw new NullPointerException(
          "Missing required view with ID: ".concat(msgName7)
      );
    }
    id = R.id.connectorMachTypeValue;
    final AppCompatTextView connectorMachTypeValue;
    connectorMachTypeValue = (AppCompatTextView) ViewBindings.findChildViewById(inflated, id);
    if (connectorMachTypeValue == null) {
      final String msgName8;
      msgName8 = inflated.getResources()
          .getResourceName(id);
      throw new NullPointerException(
          "Missing required view with ID: ".concat(msgName8)
      );
    }
    id = R.id.connectorMachTypeContainer;
    final FrameLayout connectorMachTypeContainer;
    connectorMachTypeContainer = (FrameLayout) ViewBindings.findChildViewById(inflated, id);
    if (connectorMachTypeContainer == null) {
      final String msgName9;
      msgName9 = inflated.getResources()
          .getResourceName(id);
      throw new NullPointerException(
          "Missing required view with ID: ".concat(msgName9)
      );
    }
    // The inflated root is cast to ConstraintLayout, so item_connector's root must be one. The
    // kind-0 ConnectorLambda casts its owner back to ConnectorItemAdapter, which is why this
    // adapter is passed as owner.
    return new EvseViewHolder(
        new ConnectorItemBinding(((ConstraintLayout) inflated), connectorBackground,
            connectorCarLabel, connectorTitle, connectorLogo,
            connectorCapacityValue, connectorMachType, connectorMachTypeValue,
            connectorMachTypeContainer
        ),
        new ConnectorLambda(0, ConnectorItemAdapter.this)
    );
  }

  @Override
  public void onBindViewHolder(@NonNull final EvseViewHolder holder, final int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // A null element at this position makes checkNotNullParameter throw.
    final ConnectorModel connector = this.connectors.get(position);
    Intrinsics.checkNotNullParameter(connector, "connector");
    ConnectorItemBinding b = holder.binding;
    b.title.setText(connector.getTitle());
    b.type.setText(connector.getPowerType());
    /**
     * Format the max electric power into the capacity string resource.
     */
    final String max;
    // The pattern is formatted with a one-element argument array, so it should hold exactly one
    // placeholder; a second one would make String.format throw MissingFormatArgumentException. For
    // a pattern like "%s kW" and a max power of 22 the text would be "22 kW". Formatting uses the
    // default locale.
    max = b.root.getResources().getString(R.string.station_power_capacity);
    Intrinsics.checkNotNullExpressionValue(max, "getString(...)");
    final Object[] maxTuple;
    maxTuple = new Object[]{connector.getMaxElectricPower()};
    final String maxFormatted;
    maxFormatted = String.format(max, Arrays.copyOf(maxTuple, 1));
    b.maxPower.setText(maxFormatted);
    b = holder.binding;
    ImageLoaderHelper.loadImage(b.logo, connector.getConnectorLogoPath(),
        null, null, false,
        null, null, 62
    );
    // A match shows the indicator (0 is View.VISIBLE) and sets the car label. Otherwise the
    // indicator is made INVISIBLE (4), which keeps its space, so matching and non-matching cards
    // lay out alike.
    if (connector.isMatchMyCar()) {
      b = holder.binding;
      b.matchIndicator.setVisibility(0);
      b.carLabel.setText(connector.getCarLabel());
    } else {
      b = holder.binding;
      b.matchIndicator.setVisibility(4);
    }

    /**
     * Button style and text depend on whether the station is open and the button is available.
     */
    if (connector.getStationIsOpen()) {
      // Open stations choose by availability. Available gets the filled background with white
      // text, unavailable gets the outlined background with colorPrimary text, and both show the
      // model's display button text.
      if (connector.isAvailableButton()) {
        b.background.setBackgroundResource(R.drawable.green_fill_corner);
        b.displayButton.setTextColor(
            ContextCompat.getColor(holder.itemView.getContext(),
                android.R.color.white)
        );
        b.displayButton.setText(connector.getDisplayButton());
      } else {
        b.background.setBackgroundResource(R.drawable.green_stroke_fiff);
        b.displayButton.setTextColor(
            ContextCompat.getColor(holder.itemView.getContext(),
                R.color.colorPrimary)
        );
        b.displayButton.setText(connector.getDisplayButton());
      }
    } else {
      // A closed station ignores availability: it gets the outlined background, colorPrimary text
      // and the reserve_closed string instead of the model's button text.
      b.background.setBackgroundResource(R.drawable.green_stroke_fiff);
      b.displayButton.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
          R.color.colorPrimary)
      );
      b.displayButton.setText(b.root.getResources().getString(R.string.reserve_closed));
    }

    View subBackground = b.background;
    // Replaced on every bind, so a tap on a recycled holder reports the connector now at this
    // position, not the one it showed before.
    ViewUtils.setDebouncedClickListener(subBackground, new ConnectorTapAction(connector, holder));
  }

  @Override
  public int getItemCount() {
    return this.connectors.size();
  }
}
