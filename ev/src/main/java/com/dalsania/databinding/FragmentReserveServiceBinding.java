/*
 * Turns an inflated fragment_reserve_service view tree into typed references for its seven
 * required children. bind looks up each child in a fixed order and stops at the first one it
 * cannot find. It then throws with that child's resource name. If every lookup succeeds, it passes
 * all seven views to the constructor.
 */
package com.dalsania.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.dalsania.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_reserve_service: header buttons, connector texts, the service tabs and their pager.
 */
public final class FragmentReserveServiceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView connectorTitleText;

  @NonNull
  public final AppCompatTextView connectorDetailText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppCompatButton reserveButton;

  public FragmentReserveServiceBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView backImage, @NonNull AppCompatImageView closeButton, @NonNull AppCompatTextView connectorTitleText, @NonNull AppCompatTextView connectorDetailText, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull AppCompatButton reserveButton) {
    this.rootView = rootView;
    // The root field and rootView refer to the same FrameLayout; getRoot returns it.
    this.root = rootView;
    this.backImage = backImage;
    this.closeButton = closeButton;
    this.connectorTitleText = connectorTitleText;
    this.connectorDetailText = connectorDetailText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.reserveButton = reserveButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReserveServiceBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id being searched for. If the lookup fails, id
    // therefore names the missing view.
    int id = 0;
    // Every break from this labeled block skips the return and lands on the throw below.
    missingId: {
      id = R.id.backImage;
      AppCompatImageView v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.closeButton;
      AppCompatImageView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.connectorTitleText;
      AppCompatTextView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.connectorDetailText;
      AppCompatTextView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      TabLayout v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }
      id = R.id.reserveButton;
      AppCompatButton v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }
      // The root is cast to FrameLayout without a check, so a root of any other type throws
      // ClassCastException.
      return new FragmentReserveServiceBinding((FrameLayout) rootView, v0, v1, v2, v3, v4, v5, v6);
    }
    // Example: if backImage through connectorDetailText are found but tabLayout is not, id still
    // holds R.id.tabLayout, so the message names tabLayout.
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }

}
