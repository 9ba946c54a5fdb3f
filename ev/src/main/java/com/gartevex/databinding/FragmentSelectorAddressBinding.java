package com.gartevex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.component.view.HeaderView;

/**
 * Binding of fragment_selector_address: the header and the address list, built by
 * AddressBindingInflater; the root is the ConstraintLayout they sit in.
 */
public final class FragmentSelectorAddressBinding implements ViewBinding {
  @NonNull
  public final HeaderView header;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentSelectorAddressBinding(@NonNull HeaderView header, @NonNull RecyclerView recyclerView) {
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return (View) header.getParent();
  }
}
