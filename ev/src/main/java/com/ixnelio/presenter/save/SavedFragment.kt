/*
 * Hosts a three-page tab pager of saved items and shows a deleted-success snackbar. onViewCreated
 * fills the pager adapter, links each tab title to its page by position, and jumps to the page
 * given in the navigation arguments once the pager is laid out. It also registers a
 * fragment-result listener that removes a deleted route from the routes tab's adapter, so
 * pageTitles and savedTabs must be ready before the mediator or the listener runs.
 */
package com.ixnelio.presenter.save

import adapter.SavedPagerAdapter

import base.BaseFragment

import extension.onClick
import extensions.viewBindingFragment

import androidx.fragment.app.setFragmentResultListener

import app.place.saved2.SavedPlacesFragment

import app.favorite.RouteSavedFragment
import com.ixnelio.domain.model.RouteModel
import route2.RouteAdapter

import app.saved.listeners.SavedFragmentArgs

import app.alronia.AlroNiaFragment

import com.ixnelio.R

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.doOnNextLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.tabs.TabLayoutMediator

class SavedFragment : BaseFragment<app.ui.common.BaseViewModel, Any>(R.layout.fragment_saved) {
    /**
     * Starts with no pages; the real three fragments are assigned in onViewCreated before the
     * adapter is given to the pager.
     */
    private val adapter: SavedPagerAdapter by lazy {
        SavedPagerAdapter(this).apply {
            items = emptyList()
        }
    }
    /**
     * Binding goes through SavedFragmentBindingFunction, which throws if any of its required views
     * is missing from the layout.
     */
    private val binding by viewBindingFragment(SavedFragmentBindingFunction.BINDER_INSTANCE)
    private val navArgs by navArgs<SavedFragmentArgs>()
    /**
     * Index i titles page i of adapter.items, so both lists must keep the same order and length
     * (three each).
     */
    lateinit var pageTitles: List<String>
    /**
     * Kept as a field, not built inline, so the result listener can reach this same instance's
     * adapter.
     */
    private val savedTabs: RouteSavedFragment = RouteSavedFragment()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        pageTitles = listOf(
            getString(R.string.train_rout),
            getString(R.string.destinations),
            getString(R.string.via_places)
        )
        adapter.items = listOf(
            AlroNiaFragment(),
            SavedPlacesFragment(),
            savedTabs
        )
        adapter.notifyDataSetChanged()
        // With saving off the pager does not restore its own position, so the page shown comes
        // from navArgs.pagerPosition each time.
        binding.viewPager.isSaveEnabled = false
        val viewPager = binding.viewPager
        viewPager.adapter = adapter
        TabLayoutMediator(
            binding.tabLayout,
            viewPager
        ) { tab, position -> tab.text = pageTitles[position] }.attach()

        with(binding) {
            // setCurrentItem is only called on a laid-out pager; otherwise the same steps wait for
            // the next layout pass.
            if (ViewCompat.isLaidOut(viewPager) && !viewPager.isLayoutRequested) {
                // false jumps straight to the page with no scroll animation.
                viewPager.setCurrentItem(navArgs.pagerPosition, false)
                if (navArgs.showSnackBarDeletedSuccess) {
                    showSnackbar()
                }
            } else viewPager.doOnNextLayout {
                viewPager.setCurrentItem(navArgs.pagerPosition, false)
                if (navArgs.showSnackBarDeletedSuccess) {
                    showSnackbar()
                }
            }

            toMap.onClick {
                findNavController().navigateUp()
            }
        }

        // Shows the deleted snackbar whenever a result arrives under this exact key; the bundle is
        // read for the deleted route's id, and that route leaves the saved routes' list.
        setFragmentResultListener("ManageFavoriteRouteBottomSheetDialog") { _, bundle ->
            (savedTabs.adapterLazy.value as RouteAdapter).apply {
                // Removes every route with a matching id, not only the first; e.g. ids [a, b, b]
                // with key "b" leave [a].
                routes.removeAll { (it as RouteModel).id == bundle.getString("route_id_key") }
                notifyDataSetChanged()
            }
            // The snackbar shows even if no route matched the id.
            showSnackbar()
        }
    }

    private fun showSnackbar() {
        // LENGTH_LONG snackbar anchored to the binding root with the deleted_success message.
        val snack = Snackbar.make(binding.root, resources.getString(R.string.deleted_success), Snackbar.LENGTH_LONG)
        val view = snack.view as ViewGroup
        // Turns off all-caps on the action text.
        val tv = view.findViewById<View>(R.id.snackbar_action) as TextView
        tv.isAllCaps = false
        val actionView: SnackbarContentLayout = view.getChildAt(0) as SnackbarContentLayout
        actionView.actionView.setTextColor(Color.WHITE)
        // Set after the white color above, so this color is the one applied last.
        snack.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.badge_space))
        snack.show()
    }
}

/** The to-map button: the binding checks txt_to_map but does not store it. */
private val view.binding.TabPagerBinding.toMap: View
    get() = rootView.findViewById(R.id.txt_to_map)

/**
 * Exposes the generated isShowSnackBarDeletedSuccess flag under the name used above.
 */
private val SavedFragmentArgs.showSnackBarDeletedSuccess: Boolean
    get() = isShowSnackBarDeletedSuccess
