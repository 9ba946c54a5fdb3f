/*
 * Declares one operation that narrows a list of EVSEs by a list of chosen connectors.
 */
package app.station2;

import java.util.ArrayList;

public interface ConnectorFilter {
    ArrayList filterConnectors(ArrayList connectors, ArrayList evseList);
}
