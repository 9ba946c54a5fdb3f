package app.explore.domain;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.coroutines.EmptyCoroutineContext;

import app.flow.ProducerFlow;

import java.util.ArrayList;

public final class NearbyFlowFactoryImpl implements NearbyFlowFactory {
    @Override
    public final ProducerFlow createFlow(ArrayList markers) {
        DirectionRequestCoroutine invoker = new DirectionRequestCoroutine(markers, this, null);
        // A capacity of -2 is the buffered default of kotlinx channels. When the buffer is full,
        // the producer suspends instead of dropping values.
        return new ProducerFlow<>(invoker, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }
}
