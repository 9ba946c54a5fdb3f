package com.lanrobex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Binding of fragment_onboarding: the page indicator, the three button frames and the pager, built by
 * OnBoardingBindingFactory; the root is the ConstraintLayout they sit in.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final FrameLayout layoutOne;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final FrameLayout layoutTwo;

  public FragmentOnboardingBinding(@NonNull DotsIndicator indicator, @NonNull FrameLayout layout,
      @NonNull FrameLayout layoutOne, @NonNull ViewPager2 pager, @NonNull FrameLayout layoutTwo) {
    this.indicator = indicator;
    this.layout = layout;
    this.layoutOne = layoutOne;
    this.pager = pager;
    this.layoutTwo = layoutTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return (View) pager.getParent();
  }
}
