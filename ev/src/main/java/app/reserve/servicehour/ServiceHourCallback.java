/*
 * One Function1 class serves two unrelated callbacks, and variant decides both the branch taken
 * and the types that owner and p0 must have. For variant 0, owner must be a
 * ReserveServiceHourFragment and p0 a StationServicesPriceHourModel. For any other variant, owner
 * must be an OnBackPressedDispatcher and p0 a BackEventCompat. If the types don't match, the casts
 * in invoke throw ClassCastException. Both branches return Unit.
 */
package app.reserve.servicehour;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import com.dalsania.presenter.reserve.services.ReserveServiceViewModel;

import java.util.ListIterator;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import share.data.domain.station.model.StationServicesPriceHourModel;

// Variant 0 forwards a selected price hour to the fragment's shared view model;
// any other variant starts back handling on a dispatcher.
public final class ServiceHourCallback extends Lambda implements Function1 {
        /**
         * Fixed at construction; the fragment passes 0 when it wires the adapter's selection
         * listener.
         */
        public final int variant;
        /**
         * Untyped so the class can hold either a fragment or a dispatcher; each branch casts it
         * back.
         */
        public final Object owner;

        public ServiceHourCallback(int variant, Object owner) {
            super(1);
            this.variant = variant;
            this.owner = owner;
        }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object p0) {
            switch (this.variant) {
                case 0:
                    // A model of another type fails this cast, and a null one fails the check that
                    // follows.
                    StationServicesPriceHourModel stationServicesPriceHourModel = (StationServicesPriceHourModel) p0;
                    Intrinsics.checkNotNullParameter(stationServicesPriceHourModel, "stationServicesPriceHourModel");
                    ReserveServiceHourFragment reserveServiceHourFragment = (ReserveServiceHourFragment) this.owner;
                    // The fragment keeps this holder as an Object, so it is cast back to Lazy
                    // here; the first read resolves the shared view model.
                    Lazy lazy = (Lazy) reserveServiceHourFragment.serviceViewModel;
                    ReserveServiceViewModel serviceViewModel = (ReserveServiceViewModel) lazy.getValue();
                    // Stored before the notification call, so the field already holds the new
                    // value while updateConnectorDetail runs.
                    serviceViewModel.selectedPrice = stationServicesPriceHourModel;
                    serviceViewModel.updateConnectorDetail(stationServicesPriceHourModel);
                    return Unit.INSTANCE;
                default:
                    BackEventCompat backEventCompat = (BackEventCompat) p0;
                    // A null back event is rejected before anything is dispatched.
                    Intrinsics.checkNotNullParameter(backEventCompat, "backEvent");
                    OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) this.owner;
                    // The newest enabled callback receives the back start.
                    onBackPressedDispatcher.dispatchOnBackStarted(backEventCompat);
                    return Unit.INSTANCE;
            }
        }
    }
