/*
 * Marks each EVSE connector that the user's default car can use and labels it with the car's brand
 * and model. matchConnectors first picks the default car, then rebuilds each EVSE's connector
 * list, setting matchMyCar and carLabel on connectors whose standard equals one of the car's
 * connector ids. The EvseModel and ConnectorModel objects are changed in place and returned in a
 * new ArrayList.
 */
package app.station2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import app.vehicle.model.CarModel;
import app.vehicle.model.CarValueModel;
import app.vehicle.model.ConnectorTypeModel;
import kotlin.jvm.internal.Intrinsics;
import share.data.domain.station.model.ConnectorModel;
import share.data.domain.station.model.EvseModel;

public final class CarConnectorMatcher implements ConnectorMatcher {

    /**
     * Matches the connector{@link ConnectorTypeModel.id} from the model {@link CarModel}
     * with the connector object standard {@link ConnectorModel.standard} in the model {@link EvseModel}.
     * */
    @Override
    public final ArrayList matchConnectors(List carModels, List evseModels) {

        // The first car with isDefault set wins; if there is none, defaultCar is null and no
        // connector gets marked.
        CarModel defaultCar = ((List<CarModel>) carModels).stream()
              .filter(carModel -> carModel.isDefault)
              .findFirst()
              .orElse(null);

        return ((List<EvseModel>) evseModels).stream()
              .map(evse -> {

                  List<ConnectorModel> connectors = evse.getConnectors();
                  // Evses without a connector list keep it null
                  ArrayList<ConnectorModel> temp = connectors == null ? null : connectors
                    .stream()
                    .map(connector -> {

                        ConnectorTypeModel defaultCarConnector = null;

                        if (defaultCar != null && defaultCar.connector != null) {
                            // Intrinsics.areEqual is null-safe, so a car connector with a null id
                            // matches a station connector whose standard is null.
                            defaultCarConnector = defaultCar.connector.stream().filter(it -> Intrinsics.areEqual(it.id, connector.getStandard())).findFirst().orElse(null);
                        }

                        // Unmatched connectors are left untouched, so a flag or label set on them
                        // earlier stays as it was.
                        if (defaultCarConnector != null) {
                            connector.setMatchMyCar(true);

                            CarValueModel brand = defaultCar.band;
                            CarValueModel model = defaultCar.model;

                            String brandName = brand != null ? brand.shortName : null;
                            String modelName = model != null ? model.shortName : null;

                            // Null names are dropped before joining: brand "Foo" with no model
                            // gives "Foo", and with neither name the label is an empty string.
                            connector.setCarLabel(Stream.of(brandName, modelName).filter(Objects::nonNull).collect(Collectors.joining(" ")));
                        }

                        return connector;
                    }).collect(Collectors.toCollection(ArrayList::new));

                  evse.setConnectors(temp);
                  return evse;
              }).collect(Collectors.toCollection(ArrayList::new));
    }
}
