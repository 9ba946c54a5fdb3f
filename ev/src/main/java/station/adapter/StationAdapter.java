/*
 * Shows a list of selectable connector items, each with a logo, a title and a background that
 * reflects its selected flag. onCreateViewHolder inflates item_station_connector and builds a
 * ConnectorViewHolder from a DoubleRootBinding plus a SwitchBiFunction created with 1 and this
 * adapter. onBindViewHolder loads the logo, sets the title, picks the background and installs a
 * debounced StationUpdateAction on the whole row.
 */
package station.adapter;

import com.dalsania.R;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.common.ImageLoaderHelper;
import app.common.ViewUtils;

import app.ui.adapters.SwitchBiFunction;

import app.binding.DoubleRootBinding;

import inflater.ViewBindingInflater;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.station2.ConnectorItem;

import station.connector.ui.FragmentCallback;
import station.ui.ConnectorViewHolder;
import station.ui.StationUpdateAction;

public final class StationAdapter extends RecyclerView.Adapter<ConnectorViewHolder> {
  /**
   * Starts empty; bind reads it by position and getItemCount returns its size.
   */
  @NonNull
  public ArrayList<ConnectorItem> items;
  public FragmentCallback callback;

  public StationAdapter() {
    this.items = new ArrayList<>();
  }

  @NonNull
  @Override
  public ConnectorViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    final View inflate;
    inflate = ViewBindingInflater.inflate(parent, R.layout.item_station_connector, parent, false);
    // The root must be a ConstraintLayout. It is passed to DoubleRootBinding as both of its first
    // two arguments.
    final ConstraintLayout layout = (ConstraintLayout) inflate;
    int id;
    // Both child lookups throw a NullPointerException naming the missing resource, so command and
    // logo_station must stay in the layout.
    id = R.id.command;
    final AppCompatTextView text;
    text = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
    if (text == null) {
      final String name;
      name = inflate.getResources().getResourceName(id);
      throw new NullPointerException(
          "Missing required view with ID: ".concat(name));
    }
    id = R.id.logo_station;
    final AppCompatImageView imageView;
    imageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
    if (imageView == null) {
      final String name;
      name = inflate.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
    return new ConnectorViewHolder(new DoubleRootBinding(layout, layout, text, imageView), new SwitchBiFunction(
        1,
        StationAdapter.this)
    );
  }

  @Override
  public void onBindViewHolder(@NonNull final ConnectorViewHolder holder, final int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    final ConnectorItem connector = this.items.get(position);
    Intrinsics.checkNotNullParameter(connector, "connector");
    final DoubleRootBinding binding = holder.binding;
    final AppCompatImageView imageView = binding.imageView;
    final String path = connector.logoPath;
    final int n = 62;
    ImageLoaderHelper.loadImage(imageView, path,
        null, null, false,
        null, null, n);
    binding.titleText.setText(connector.title);
    // selected true picks the first literal drawable id and false picks the second. Both branches
    // set a background, so a recycled row never keeps the previous item's one.
    final boolean available = connector.selected;
    final View view = binding.innerLayout;
    int imgRes;
    if (available) {
      imgRes = 2131231643;
    } else {
      imgRes = 2131231680;
    }
    view.setBackgroundResource(imgRes);
    final View itemView = holder.itemView;
    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
    // The action captures position as it stands at this bind, so if items change without a rebind,
    // the action still refers to the old index.
    final StationUpdateAction action = new StationUpdateAction(holder, position, connector);
    ViewUtils.setDebouncedClickListener(itemView, action);
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }
}
