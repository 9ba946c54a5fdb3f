/*
 * Holds the saved state of a suspended checkFilter call on the connector view model, namely the
 * resume value and the label. invokeSuspend records the value, flags the label and calls
 * checkFilter again with this object so the work continues.
 */
package station.connector.ui;

import com.dalsania.presenter.reserve.connector.StationConnectorSeeMoreViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalsania.presenter.reserve.connector.StationConnectorSeeMoreViewModel", f = "StationConnectorSeeMoreViewModel.kt", l = {90}, m = "checkFilter")
public final class CheckFilterContinuation extends ContinuationImpl {
    public Object result;
    public StationConnectorSeeMoreViewModel connector;
    public int label;
    public final StationConnectorSeeMoreViewModel viewModel;

    public CheckFilterContinuation(StationConnectorSeeMoreViewModel stationConnectorSeeMoreViewModel, ContinuationImpl completion) {
        super(completion);
        // The view model is kept so that invokeSuspend can hand it back to the static checkFilter
        // as its receiver.
        this.viewModel = stationConnectorSeeMoreViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume of this continuation rather than a fresh
        // start.
        this.label |= Integer.MIN_VALUE;
        return StationConnectorSeeMoreViewModel.checkFilter(this.viewModel, this);
    }
}
