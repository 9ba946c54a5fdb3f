package adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Written from its caller, SavedFragment: the saved screen's pages, one fragment per tab in the
 * order of items.
 */
class SavedPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    var items: List<Fragment> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = items[position]
}
