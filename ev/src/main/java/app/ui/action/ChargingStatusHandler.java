/*
 * Reacts to a list of work infos by looking only at its first entry. Once that work has succeeded
 * or failed, it reloads the charger status if the current reservation is in one of five
 * in-progress statuses. The view model's skip flag suppresses that reload for one finished result.
 * The flag is cleared after every finished result, whether or not a reload ran. An empty list or
 * any other work state leaves everything unchanged, the flag included.
 */
package app.ui.action;

import androidx.work.WorkInfo;
import com.beldavik.presenter.charging.ChargingFragment;
import com.beldavik.presenter.charging.ChargingViewModel;
import com.beldavik.presenter.charging.LoadChargerStatusContinuation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import share.data.domain.charger.model.ReserveChargerModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Observer of work infos. When the selected work has succeeded or failed, reloads the
 * charger status for active reservation statuses unless the check is skipped, then clears
 * the skip flag.
 */
public final class ChargingStatusHandler extends Lambda implements Function1 {

    public final ChargingFragment fragment;

    public ChargingStatusHandler(ChargingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        List list = (List) p;
        // The observed list must not be null. An empty one has no first entry, so nothing below
        // runs and Unit is returned.
        Intrinsics.checkNotNull(list);
        WorkInfo latest = (WorkInfo) CollectionsKt.firstOrNull(list);
        if (latest != null) {
            WorkInfo.State state = latest.getState();
            // Only SUCCEEDED and FAILED continue. Every other state, CANCELLED included, returns
            // without touching the skip flag.
            if (state == WorkInfo.State.SUCCEEDED || state == WorkInfo.State.FAILED) {
                ChargingViewModel viewModel = fragment.getViewModel();
                if (!viewModel.getSkipStatusCheck()) {
                    // The reservation is read from the current value held by the view model's
                    // logger field. With no reservation nothing is reloaded, but the flag is still
                    // cleared below.
                    ReserveChargerModel charger = viewModel.logger.getValue().getReserveCharger();
                    if (charger != null) {
                        String status = charger.getStatus();
                        // The switch on the string's hash only narrows the candidates, and each
                        // case's equals check confirms the exact status, so a colliding string
                        // does nothing. CHARGING, WAITING_TO_CHARGE, WAITING_FOR_CDR,
                        // WAITING_TO_CHECKOUT and WAITING_TO_PAY_PREPAID all launch the same
                        // reload. COMPLETED and unlisted statuses launch nothing.
                        switch (status.hashCode()) {
                            case -2076224911: {
                                if (status.equals("CHARGING")) {
                                    // The status-loading continuation and a TabSelectCallback
                                    // built with kind 2 and a null target are handed to launch
                                    // together.
                                    viewModel.launch(new LoadChargerStatusContinuation(viewModel, null),
                                            new TabSelectCallback(2, null));
                                    break;
                                }
                                break;
                            }
                            case -2028838554: {
                                if (status.equals("WAITING_TO_CHARGE")) {
                                    viewModel.launch(new LoadChargerStatusContinuation(viewModel, null),
                                            new TabSelectCallback(2, null));
                                    break;
                                }
                                break;
                            }
                            case -31648919: {
                                if (status.equals("WAITING_FOR_CDR")) {
                                    viewModel.launch(new LoadChargerStatusContinuation(viewModel, null),
                                            new TabSelectCallback(2, null));
                                    break;
                                }
                                break;
                            }
                            case 302097272: {
                                if (status.equals("WAITING_TO_CHECKOUT")) {
                                    viewModel.launch(new LoadChargerStatusContinuation(viewModel, null),
                                            new TabSelectCallback(2, null));
                                    break;
                                }
                                break;
                            }
                            case 1291714470: {
                                if (status.equals("WAITING_TO_PAY_PREPAID")) {
                                    viewModel.launch(new LoadChargerStatusContinuation(viewModel, null),
                                            new TabSelectCallback(2, null));
                                    break;
                                }
                                break;
                            }
                            case 1383663147: {
                                if (status.equals("COMPLETED")) {
                                    // no-op
                                }
                                break;
                            }
                        }
                    }
                }
                // Clearing the flag after each finished result means a skip set on the view model
                // covers at most one terminal work update.
                viewModel.setSkipStatusCheck(false);
            }
        }

        return Unit.INSTANCE;
    }
}
