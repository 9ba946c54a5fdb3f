/*
 * Defines the charging history screen's states as view events. Four of them carry no data.
 * ChargingHistoryLoaded carries the fetched list, and its equality and hash come from that list
 * rather than from object identity.
 */
package com.cytalor.presenter.history;

import app.ui.common.ViewEvent;

import historymodel.ChargingHistoryItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;


/**
 * States of the charging history screen. All of them except ChargingHistoryLoaded are shared
 * singletons.
 */
public abstract class ChargingHistoryState implements ViewEvent {
    public static final class Idle extends ChargingHistoryState {
        public static final ChargingHistoryState.Idle INSTANCE = new ChargingHistoryState.Idle();
    }

    public static final class Loading extends ChargingHistoryState {
        public static final ChargingHistoryState.Loading INSTANCE = new ChargingHistoryState.Loading();
    }

    public static final class Error extends ChargingHistoryState {
        public static final ChargingHistoryState.Error INSTANCE = new ChargingHistoryState.Error();
    }

    public static final class Empty extends ChargingHistoryState {
        public static final ChargingHistoryState.Empty INSTANCE = new ChargingHistoryState.Empty();
    }

    /**
     * This is the only state with data. Two instances holding equal lists count as the same state,
     * while the singletons compare by identity.
     */
    public static final class ChargingHistoryLoaded extends ChargingHistoryState {
        public final List<ChargingHistoryItem> results;

        public ChargingHistoryLoaded(List<ChargingHistoryItem> results) {
            // results is not null-checked. equals tolerates a null list through areEqual, but
            // hashCode needs results to be non-null.
            this.results = results;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChargingHistoryState.ChargingHistoryLoaded)) {
                return false;
            }
            ChargingHistoryState.ChargingHistoryLoaded other = (ChargingHistoryState.ChargingHistoryLoaded) o;
            // areEqual treats two null lists as equal and otherwise defers to List.equals, so
            // order matters: a list [a, b] is not equal to [b, a].
            if (!Intrinsics.areEqual(results, other.results)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // This agrees with equals, because equal lists have equal hash codes under the List
            // contract.
            return results.hashCode();
        }

        @Override
        public final String toString() {
            // The label printed here is UpdateChargingHistory, not the class name.
            return new StringBuilder("UpdateChargingHistory(results=").append(results).append(")").toString();
        }
    }
}
