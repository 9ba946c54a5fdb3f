/*
 * Shows a list of connectors as vertical rows in a RecyclerView. onCreateViewHolder inflates
 * item_connector_vertical for each new row and wraps it in a holder that keeps nothing but the
 * item view. Because of that, onBindViewHolder looks up the title, power type, car label and icon
 * views by id on every bind, fails fast if any is absent, and then fills them from the connector
 * at that position. The row count is the size of the list passed to the constructor.
 */
package station.adapter;

import com.dalsania.R;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.common.ImageLoaderHelper;

import app.station.ViewUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import share.data.domain.station.model.ConnectorModel;

public final class ConnectorAdapter
    extends RecyclerView.Adapter<ConnectorAdapter.VerticalConnectorViewHolder> {
  /**
   * Kept as the caller's list, not a copy. Each bind reads it by position and getItemCount returns
   * its size, so it must not shrink without notifying the adapter.
   */
  @NonNull
  public final List<ConnectorModel> connectors;

  public ConnectorAdapter(@NonNull final List<ConnectorModel> connectors) {
    super();
    Intrinsics.checkNotNullParameter(connectors, "connectors");
    this.connectors = connectors;
  }

  /**
   * The view type n is ignored, so every row uses the same layout.
   */
  @Override
  public VerticalConnectorViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
    final View view = ViewUtils.inflate(viewGroup, "viewGroup",
        R.layout.item_connector_vertical, viewGroup, false);
    Intrinsics.checkNotNull(view);
    return new VerticalConnectorViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull final VerticalConnectorViewHolder holder, final int n) {
    // The required children are resolved here one after another. The first one missing throws a
    // NullPointerException carrying its resource name, so the layout must keep all four ids.
    Intrinsics.checkNotNullParameter(holder, "holder");
    final View view = holder.itemView;
    int i = R.id.connectorCarLabel;
    final AppCompatTextView subTitle2 = (AppCompatTextView) ViewBindings.findChildViewById(view,
        i);
    if (subTitle2 == null) {
      final Resources resources;
      resources = view.getResources();
      final String resourceName;
      resourceName = resources.getResourceName(i);
      throw new NullPointerException(
          "Missing required view with ID: ".concat(resourceName));
    }
    i = R.id.connectorTitle;
    final AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view,
        i);
    if (titleText == null) {
      final Resources resources2;
      resources2 = view.getResources();
      final String resourceName2;
      resourceName2 = resources2.getResourceName(i);
      throw new NullPointerException(
          "Missing required view with ID: ".concat(resourceName2));
    }
    i = R.id.connectorPowerType;
    final AppCompatTextView subTitle = (AppCompatTextView) ViewBindings.findChildViewById(view,
        i);
    if (subTitle == null) {
      final Resources resources3;
      resources3 = view.getResources();
      final String resourceName3;
      resourceName3 = resources3.getResourceName(i);
      throw new NullPointerException(
          "Missing required view with ID: ".concat(resourceName3));
    }
    i = R.id.connectorIcon;
    final AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view,
        i);
    if (image == null) {
      final Resources resources4;
      resources4 = view.getResources();
      final String resourceName4;
      resourceName4 = resources4.getResourceName(i);
      throw new NullPointerException(
          "Missing required view with ID: ".concat(resourceName4));
    }
    // the item root is expected to be a LinearLayout
    final LinearLayout layout = (LinearLayout) view;
    final View itemView = holder.itemView;
    final String string;
    // Fetched on every bind but shown only when the connector has a car label.
    string = itemView.getContext().getString(R.string.lable_chademo);
    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
    final ConnectorModel connector = this.connectors.get(n);
    titleText.setText(connector.getTitle());

    // An empty car label leaves the power type alone and hides the label view (8 is View.GONE).
    // Otherwise the fetched string is appended, so power type "AC" becomes "AC " + string + " ",
    // and the label is shown (0 is View.VISIBLE). Both branches set visibility, so a recycled row
    // never keeps the previous connector's visibility.
    if (connector.getCarLabel().length() == 0) {
      subTitle.setText(connector.getPowerType());
      subTitle2.setVisibility(8);
    } else {
      subTitle.setText(connector.getPowerType() + " " + string + " ");
      subTitle2.setVisibility(0);
      subTitle2.setText(connector.getCarLabel());
    }

    final String connectorLogoPath = connector.getConnectorLogoPath();
    final int n2 = 62;
    ImageLoaderHelper.loadImage(image, connectorLogoPath,
        null, null, false,
        null, null, n2);
  }

  @Override
  public int getItemCount() {
    return this.connectors.size();
  }

  /**
   * Holds only the item view, which is why binding repeats the id lookups each time.
   */
  public static final class VerticalConnectorViewHolder
      extends RecyclerView.ViewHolder {
    public VerticalConnectorViewHolder(@NonNull final View view) {
      super(view);
    }
  }
}
