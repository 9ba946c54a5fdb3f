package app.filter.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The station filter the map applies: one list of choices per filter type (see
 * FilterCheckerViewModel.WhenMappings for which list belongs to which type), and the display
 * station choices in connectors.
 */
public final class FilterData {
    public List<ConnectorItem> connectors = new ArrayList<>();
    public List<ConnectorItem> connectorOptions = new ArrayList<>();
    public List<ConnectorItem> powerOptions = new ArrayList<>();
    public List<ConnectorItem> networkOptions = new ArrayList<>();
    public List<ConnectorItem> chargerOptions = new ArrayList<>();
    public List<ConnectorItem> facilityOptions = new ArrayList<>();
    public List<ConnectorItem> statusOptions = new ArrayList<>();
}
