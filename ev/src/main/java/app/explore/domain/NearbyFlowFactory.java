package app.explore.domain;

import app.flow.ProducerFlow;

import java.util.ArrayList;

public interface NearbyFlowFactory
{
    /**
     * Each call builds a new flow over the given marker list.
     */
    ProducerFlow createFlow(ArrayList markers);
}
