/*
 * Shows charging points as rows, each with a name and a nested list of its connectors.
 * onCreateViewHolder inflates item_connector_row and checks its child views by id. It then builds
 * a ConnectorRowViewHolder from a ListWithTitleBinding and a ConnectorSelectLambda bound to this
 * adapter. onBindViewHolder sets the name and gives the row's recycler a fresh
 * ConnectorItemAdapter, whose tap callback is an EvseConnectorAction made for that holder and
 * EVSE. The ConnectorSelectLambda then hands the chosen ids to listener.
 */
package station.adapter;

import com.dalsania.R;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ListWithTitleBinding;

import inflater.ViewBindingInflater;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import share.data.domain.station.model.ConnectorModel;
import share.data.domain.station.model.EvseModel;

import station.connector.ui.ReserveConfirmAction;
import station.ui.ConnectorRowViewHolder;
import station.ui.EvseConnectorAction;

public final class EvseAdapter extends RecyclerView.Adapter<ConnectorRowViewHolder> {
  /**
   * Starts as an empty list, so getItemCount is 0 before data arrives. Reassigning it does not
   * refresh the list by itself; RecyclerView rebinds only after a notify call on this adapter.
   */
  @NonNull
  public List<EvseModel> evses;
  /**
   * May stay null. ConnectorSelectLambda reads it on every selection and does nothing while it is
   * null.
   */
  public ReserveConfirmAction listener;

  public EvseAdapter() {
    super();
    this.evses = CollectionsKt.emptyList();
  }

  @NonNull
  @Override
  public ConnectorRowViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    final View inflated;
    inflated = ViewBindingInflater.inflate(parent, R.layout.item_connector_row, parent, false);
    // Each lookup throws a NullPointerException naming the resource if its id is missing, so all
    // four ids must stay in item_connector_row.
    int id = R.id.connectorRecycler;
    final RecyclerView connectorRecycler;
    connectorRecycler = (RecyclerView) ViewBindings.findChildViewById(inflated, id);
    if (connectorRecycler == null) {
      final String msgName;
      msgName = inflated.getResources()
          .getResourceName(id);
      throw new NullPointerException(
          "Missing required view with ID: ".concat(msgName)
      );
    }
    id = R.id.connectorRowRoot;
    final Guideline connectorRowRoot;
    connectorRowRoot = (Guideline) ViewBindings.findChildViewById(inflated, id);
    if (connectorRowRoot == null) {
      final String msgName2;
      msgName2 = inflated.getResources().getResourceName(id);
      throw new NullPointerException(
          "Missing required view with ID: ".concat(msgName2)
      );
    }
    id = R.id.connectorVertical;
    final AppCompatTextView connectorVertical;
    connectorVertical = (AppCompatTextView) ViewBindings.findChildViewById(inflated, id);
    if (connectorVertical == null) {
      final String msgName3;
      msgName3 = inflated.getResources().getResourceName(id);
      throw new NullPointerException(
          "Missing required view with ID: ".concat(msgName3)
      );
    }
    id = R.id.evseName;
    final AppCompatTextView evseName;
    evseName = (AppCompatTextView) ViewBindings.findChildViewById(inflated, id);
    if (evseName == null) {
      final String msgName4;
      msgName4 = inflated.getResources().getResourceName(id);
      throw new NullPointerException(
          "Missing required view with ID: ".concat(msgName4)
      );
    }
    return new ConnectorRowViewHolder(new ListWithTitleBinding(
        ((ConstraintLayout) inflated), connectorRecycler, evseName),
        new ConnectorSelectLambda(EvseAdapter.this)
    );
  }

  @Override
  public void onBindViewHolder(@NonNull final ConnectorRowViewHolder holder, final int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    final EvseModel evse = this.evses.get(position);
    Intrinsics.checkNotNullParameter(evse, "evse");
    final AppCompatTextView appCompatTextView = holder.binding.titleText;
    appCompatTextView.setText(evse.getName());
    // A null connector list becomes an empty one, so the nested adapter shows no items instead of
    // failing.
    List<ConnectorModel> connectors = evse.getConnectors();
    if (connectors == null) {
      connectors = CollectionsKt.emptyList();
    }
    final EvseConnectorAction action;
    // A new action and nested adapter are built on every bind, so the nested list always reflects
    // the EVSE now at this position. setAdapter replaces whatever adapter a recycled holder had.
    action = new EvseConnectorAction(holder, evse);
    final ConnectorItemAdapter adapter2;
    adapter2 = new ConnectorItemAdapter(connectors, action);
    holder.binding.recyclerView.setAdapter(adapter2);
  }

  @Override
  public int getItemCount() {
    return this.evses.size();
  }
}
