/*
 * Builds a channel-backed flow from the markers, running a DirectionRequestCoroutine block each
 * time the flow is collected.
 */
package app.explore.domain;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import java.util.ArrayList;

public final class NearbyFlowFactoryImpl implements NearbyFlowFactory {
    @Override
    public final Flow createFlow(ArrayList markers) {
        // A channel flow lets the block emit from several coroutines.
        DirectionRequestCoroutine invoker = new DirectionRequestCoroutine(markers, this, null);
        return FlowKt.channelFlow(invoker);
    }
}
