package carmodel;

import address.data.VehicleDetailsApi;
import app.ui.common.BaseViewModel;
import car.CarRepositoryState;

/** View model of the car model selector (CarModelFragment). */
public final class CarModelViewModel extends BaseViewModel {
    /** Loads every car brand with its models; loadDataList keeps the models of the picked brand. */
    public final VehicleDetailsApi vehicleRepository;
    /** The car being edited, whose brand picks the models shown. */
    public final CarRepositoryState carSelection;

    public CarModelViewModel(VehicleDetailsApi vehicleRepository, CarRepositoryState carSelection) {
        this.vehicleRepository = vehicleRepository;
        this.carSelection = carSelection;
    }
}
