package carmodel

import app.common.ImageLoaderHelper
import app.vehicle.model.CarModel
import app.vehicle.model.CarValueModel
import com.zalvabex.presenter.selector.carmodel.CarModelFragment
import vehicle.model.VehicleModel

/**
 * Written from its caller (CarModelFragment's model list): the picked model becomes the model of
 * the car being added or edited (its id, brand, connectors and default flag kept), as the brand
 * selector does for the brand (RouteSavedCallbacks), and the selector closes.
 */
class CarModelItemListener(private val fragment: CarModelFragment) : (VehicleModel.Model) -> Unit {
    override fun invoke(model: VehicleModel.Model) {
        val viewModel = (fragment.viewModelLazy as Lazy<*>).value as CarModelViewModel
        val car = viewModel.carSelection.current()
        val picked = CarValueModel(model.name, model.shortName, model.value, null)
        viewModel.carSelection.update(CarModel(car?.id, car?.band, picked, car?.connector ?: emptyList(), car?.isDefault ?: false))
        ImageLoaderHelper.findNavController(fragment).popBackStack()
    }
}
