/*
 * Handles bottom navigation clicks by switching between tab fragments, each a NavHostFragment
 * found by tag in one FragmentManager. Reselecting the current item pops that tab's stack to its
 * start destination. Selecting another item first unwinds any earlier switch back to the first
 * tab, then shows the target tab in a back-stack transaction. The selected tag, first-fragment
 * flag and current NavController live in holders on the selected listener and are read again on
 * later clicks.
 */
package navigation

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.fenriria.ev.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import tabs.TabReselectedListener
import tabs.TabSelectedListener

/**
 * Listener for bottom navigation.
 */
internal class BottomNavItemSelectedListener(
    private val bottomNav: BottomNavigationView,
    private val reselected: TabReselectedListener? = null,
    private val selected: TabSelectedListener? = null,
) : MenuBuilder.Callback {
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val reselectListener = reselected
        // Reselection only acts when a reselect listener exists, and it returns true so selection
        // handling is skipped.
        if (reselectListener != null && item.itemId == bottomNav.selectedItemId) run {
            val handler = reselectListener as TabReselectedListener
            val fm = handler.fragmentManager
            val fragName = handler.views[item.itemId]
            val frag = fm.findFragmentByTag(fragName) as NavHostFragment
            val nav = frag.navController
            // Passing false keeps the start destination itself, so the tab lands on its root
            // screen.
            nav.popBackStack(nav.graph.startDestinationId, false)
            return true
        }
        val selectListener = selected
        if (selectListener != null) run {
            val m = selectListener.fragmentManager
            val dm = selectListener.views
            val bl = selectListener.selectedTag
            val nav = selectListener.isOnFirstFragment
            val cb = selectListener.selectedNavController
            // Committing a transaction after state is saved would throw, so the click is consumed
            // without switching.
            if (m.isStateSaved) {
                return true
            }
            // An item with no registered tag is passed to onUnregisteredItem, if set, and
            // consumed.
            val f = dm[item.itemId] ?: run {
                selectListener.onUnregisteredItem?.invoke(item.itemId)
                return true
            }
            // Clicking the tab already recorded as selected ends here without touching the back
            // stack.
            if (bl.element == f) {
                return true
            }

            val k = selectListener.firstFragmentTag
            // Return to the first tab's back stack entry
            m.popBackStack(k, FragmentManager.POP_BACK_STACK_INCLUSIVE)

            val frag = m.findFragmentByTag(f) as NavHostFragment
            // Switching to the first tab needs only the pop above, which reverses the earlier
            // show/hide transaction.
            if (k != f) {
                val ft = m.beginTransaction()
                ft.show(frag)
                ft.attach(frag)
                // The shown tab's host takes system Back first (its own screens), as the first tab's does
                ft.setPrimaryNavigationFragment(frag)
                // Hide the first tab's fragment once for every other tab
                for (dmi in 0..<dm.size()) {
                    dm.keyAt(dmi)
                    if (dm.valueAt(dmi) != f) {
                        ft.hide(m.findFragmentByTag(k)!!)
                    }
                }
                // Named with the first tab's tag so the next inclusive popBackStack(k) unwinds this
                // switch.
                ft.addToBackStack(k)
                ft.setCustomAnimations(
                    R.anim.tab_transition_anim_enter,
                    R.anim.tab_transition_anim_exit,
                    R.anim.tab_transition_anim_pop_enter,
                    R.anim.tab_transition_anim_pop_exit
                )
                ft.setReorderingAllowed(true)
                ft.commit()
            }

            // The holders are updated even when only the pop ran; the first-fragment flag is true
            // only when the target is the first tab.
            bl.element = f
            nav.element = f == k
            cb.value = frag.navController
        }
        // Unlike the true returns above, false reports the click as not handled by this callback.
        return false
    }

    override fun onMenuModeChange(menu: MenuBuilder) = Unit
}
