package com.zalvabex.presenter.mycar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.ui.common.BaseViewModel
import app.ui.common.ViewEvent
import app.ui.common.launchSafely
import app.vehicle.model.CarModel
import base.BaseFragment
import com.fenriria.ev.R
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import results.FragmentResults

/**
 * Written from its callers (nav_graph_my_car's start, MyCarViewModel.loadData / performDeleted and their
 * MyCarViewState, the menu dialog's "delete_car" / "set_default_car" results): the user's cars. A row opens the
 * car in the edit screen, its button the car's menu (delete, set default); the add button opens the edit screen
 * with no current car.
 */
class MyCarFragment : BaseFragment<BaseViewModel, Any>(R.layout.fragment_my_car), AndroidScopeComponent {

    // linked to MyCarActivity's scope, which holds the my-car flow's BiometricRepository
    override val scope: Scope by fragmentScope()

    private val viewModelLazy = viewModel<MyCarViewModel>()

    override val viewModel: BaseViewModel
        get() = viewModelLazy.value

    private val isFromLogin: Boolean get() = arguments?.getBoolean("isFromLogin") ?: false

    override fun render(event: ViewEvent) {
        when (event) {
            is MyCarViewState.Loading -> if (event.isLoading) showLoading() else hideLoading()
            is MyCarViewState.ShowData -> showCars(event.cars)
        }
    }

    private fun showCars(cars: List<CarModel?>) {
        val list = requireView().findViewById<android.view.ViewGroup>(R.id.carList)
        list.removeAllViews()
        for (car in cars.filterNotNull()) {
            val row = LayoutInflater.from(requireContext()).inflate(R.layout.item_my_car, list, false)
            row.findViewById<TextView>(R.id.carName).text = listOf(car.band, car.model)
                .mapNotNull { it?.shortName ?: it?.name ?: it?.value }.joinToString(" ")
            row.setOnClickListener {
                viewModelLazy.value.carUseCase.update(car)
                findNavController().navigate(R.id.action_myCarFragment_to_editMyCarFragment)
            }
            row.findViewById<View>(R.id.carMenuButton).setOnClickListener {
                viewModelLazy.value.carUseCase.select(car)
                findNavController().navigate(R.id.action_myCarFragment_to_myCarMenuDialogFragment, bundleOf("isFromLogin" to isFromLogin))
            }
            list.addView(row)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = viewModelLazy.value
        view.findViewById<View>(R.id.addCarButton).setOnClickListener {
            vm.carUseCase.state = null
            findNavController().navigate(R.id.action_myCarFragment_to_editMyCarFragment)
        }
        FragmentResults.listenResult(this, "delete_car") { _, bundle ->
            if (bundle.getBoolean("delete_success")) load { vm.performDeleted(true) }
        }
        FragmentResults.listenResult(this, "set_default_car") { _, bundle ->
            if (bundle.getBoolean("is_refresh_my_car")) load { vm.loadData() }
        }
        // each time the list is shown again (back from the edit screen) it is loaded from the server
        load { vm.loadData() }
    }

    /** Runs [block] on the view model; a failure only hides the loading indicator. */
    private fun load(block: suspend () -> Unit) {
        val vm = viewModelLazy.value
        val failure: suspend (Throwable) -> Unit = { vm.sendEvent(MyCarViewState.Loading(false)) }
        vm.launchSafely(block, failure)
    }
}
