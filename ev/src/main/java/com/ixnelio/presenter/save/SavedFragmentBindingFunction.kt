/*
 * Builds a TabPagerBinding from a view by looking up six required child ids in a fixed order and
 * stopping at the first one that is missing. The missing view's resource name is then put into a
 * NullPointerException. Only some of the found views reach the binding.
 */
package com.ixnelio.presenter.save

import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import com.ixnelio.R
import com.google.android.material.tabs.TabLayout

import view.binding.TabPagerBinding

internal class SavedFragmentBindingFunction : (View) -> TabPagerBinding {
  override fun invoke(view: View): TabPagerBinding {
    // Keeps the last id looked up, so on failure it names the missing view; e.g. if tabLayout is
    // absent, id is still R.id.tabLayout.
    var id: Int
    id = R.id.conBarPda
    val conBarPda = view.findViewById<FrameLayout?>(id)
    if (conBarPda != null) {
      id = R.id.iv_bottom_bg
      val ivBottomBg = view.findViewById<View?>(id)
      if (ivBottomBg != null) {
        id = R.id.viewPager
        val viewPager = view.findViewById<ViewPager2?>(id)
        if (viewPager != null) {
          id = R.id.tabLayout
          val tabLayout = view.findViewById<TabLayout?>(id)
          if (tabLayout != null) {
            id = R.id.txt_to_map
            val txtToMap = view.findViewById<AppCompatTextView?>(id)
            if (txtToMap != null) {
              id = R.id.view_main
              val viewMain = view.findViewById<ConstraintLayout?>(id)
              if (viewMain != null) {
                // Only the root, conBarPda, viewPager and tabLayout are passed; the root must be a
                // ConstraintLayout or the cast fails.
                return TabPagerBinding(view as ConstraintLayout, conBarPda, viewPager, tabLayout)
              }
            }
          }
        }
      }
    }
    // Reports the missing view by its full resource name rather than its raw integer.
    val missingId: String = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + missingId)
  }

  public companion object {
    /**
     * The class holds no state, so one shared instance serves every binding.
     */
    public val BINDER_INSTANCE: SavedFragmentBindingFunction = SavedFragmentBindingFunction()
  }
}
