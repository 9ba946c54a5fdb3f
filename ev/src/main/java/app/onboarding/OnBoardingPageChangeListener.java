/*
 * ViewPager2 page callback whose single override, for scroll-state changes, has an empty body.
 */
package app.onboarding;

import androidx.viewpager2.widget.ViewPager2;

public final class OnBoardingPageChangeListener extends ViewPager2.OnPageChangeCallback {

    @Override
    public final void onPageScrollStateChanged(int i) {
    }
}
