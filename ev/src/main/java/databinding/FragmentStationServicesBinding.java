/*
 * Binds the station-services screen to its root ConstraintLayout and a nested header-row binding,
 * and hands that root to whatever displays it.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.binding.ItemSimpleBinding;

/**
 * Binding of fragment_station_services: the header row (ItemSimpleBinding); built by ViewBindingFactory.
 */
public final class FragmentStationServicesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; the constructor assigns both from one argument.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The header row is a nested binding, so its views are reached through this object's fields.
   */
  @NonNull
  public final ItemSimpleBinding itemBinding;

  public FragmentStationServicesBinding(@NonNull ConstraintLayout rootView, @NonNull ItemSimpleBinding itemBinding) {
    this.rootView = rootView;
    this.root = rootView;
    this.itemBinding = itemBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
