/*
 * Wraps the inflated connector see-more layout in a binding. bind looks up the three required
 * children of the given root in a fixed order, then either builds the binding or throws an error
 * that names the first child it could not find. The constructor stores the root twice, so the root
 * field and getRoot() both return the same ConstraintLayout.
 */
package com.dalsania.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalsania.R;

/**
 * Binding of fragment_station_connector_see_more: the back button, the connector-type filter row and the EVSE list.
 */
public final class FragmentStationConnectorSeeMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final RecyclerView connectorRecycler;

  @NonNull
  public final RecyclerView evseRecycler;

  public FragmentStationConnectorSeeMoreBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backImage, @NonNull RecyclerView connectorRecycler, @NonNull RecyclerView evseRecycler) {
    this.rootView = rootView;
    // root is the same object as rootView, exposed as a second public handle.
    this.root = rootView;
    this.backImage = backImage;
    this.connectorRecycler = connectorRecycler;
    this.evseRecycler = evseRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationConnectorSeeMoreBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was not
    // found; the initial 0 is overwritten before any break can happen.
    int id = 0;
    missingId: {
      id = R.id.backImage;
      AppCompatImageView v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.connectorRecycler;
      RecyclerView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.evseRecycler;
      RecyclerView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException, not with the missing-view error.
      return new FragmentStationConnectorSeeMoreBinding((ConstraintLayout) rootView, v0, v1, v2);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name.
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }

}
