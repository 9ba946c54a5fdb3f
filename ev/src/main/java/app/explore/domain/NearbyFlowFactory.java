/*
 * Declares a factory that turns a list of markers into a flow.
 */
package app.explore.domain;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;

public interface NearbyFlowFactory
{
    Flow createFlow(ArrayList markers);
}
