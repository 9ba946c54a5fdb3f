/*
 * Lists connectors in a RecyclerView, showing only each connector's title. Rows are inflated from
 * item_connector_station into a holder that keeps just the item view. Each bind checks that the
 * title and detail views exist before writing the title.
 */
package station.adapter;

import com.dalsania.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.station.ViewUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import share.data.domain.station.model.ConnectorModel;

public final class ConnectorListAdapter
    extends RecyclerView.Adapter<ConnectorListAdapter.ConnectorListViewHolder> {
  @NonNull
  public final List<ConnectorModel> connectors;

  public ConnectorListAdapter(@NonNull final List<ConnectorModel> connectors) {
    super();
    Intrinsics.checkNotNullParameter(connectors, "connectors");
    // Stored as given; binds read it by position and getItemCount returns its size.
    this.connectors = connectors;
  }

  /**
   * viewType is ignored; every row uses item_connector_station.
   */
  @Override
  public ConnectorListViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
    final View view = ViewUtils.inflate(viewGroup, "viewGroup",
        R.layout.item_connector_station, viewGroup, false);
    Intrinsics.checkNotNull(view);
    return new ConnectorListViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull final ConnectorListViewHolder holder, final int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    final View itemView = holder.itemView;
    int id = R.id.connectorTitle;
    final TextView title = (AppCompatTextView) ViewBindings.findChildViewById(itemView, id);
    if (title != null) {
      id = R.id.connectorDetail;
      if ((AppCompatTextView) ViewBindings.findChildViewById(itemView, id) != null) {
        // the item root is expected to be a LinearLayout
        final LinearLayout layout = (LinearLayout) itemView;
        final ConnectorModel connector = this.connectors.get(position);
        title.setText(connector.getTitle());
        return;
      }
    }
    // Reached only when a lookup failed, and id names the failing view. A missing title leaves id
    // at connectorTitle, while a present title with a missing detail has already moved id to
    // connectorDetail.
    final String missingId;
    missingId = itemView.getResources().getResourceName(id);
    throw new NullPointerException(
        "Missing required view with ID: ".concat(missingId));
  }

  @Override
  public int getItemCount() {
    return this.connectors.size();
  }

  public static final class ConnectorListViewHolder
      extends RecyclerView.ViewHolder {
    public ConnectorListViewHolder(@NonNull final View view) {
      super(view);
    }
  }
}
