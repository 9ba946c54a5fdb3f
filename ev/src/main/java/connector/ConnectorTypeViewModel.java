package connector;

import address.data.ConnectorTypeLoader;
import app.ui.common.BaseViewModel;
import app.vehicle.model.ConnectorModel2;
import car.CarRepositoryState;

/** View model of the connector type selector (ConnectorTypeFragment). */
public final class ConnectorTypeViewModel extends BaseViewModel {
    /** Loads the AC and DC connector types the screen lists. */
    public final ConnectorTypeLoader connectorRepository;
    /** The car being edited; the picked connector types are saved into its current car. */
    public final CarRepositoryState carRepository;
    /** The connector types last loaded (null until loadDataList has run). */
    public ConnectorModel2 connector;

    public ConnectorTypeViewModel(ConnectorTypeLoader connectorRepository, CarRepositoryState carRepository) {
        this.connectorRepository = connectorRepository;
        this.carRepository = carRepository;
    }
}
