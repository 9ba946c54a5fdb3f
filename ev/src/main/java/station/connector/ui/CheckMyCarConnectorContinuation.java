/*
 * Holds the saved state of a suspended checkMyCarConnector call on the connector view model, which
 * has two suspension points. invokeSuspend records the resume value, flags the label and re-enters
 * checkMyCarConnector with this object.
 */
package station.connector.ui;

import share.data.domain.station.model.StationInfoModel;

import com.dalsania.presenter.reserve.connector.StationConnectorSeeMoreViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalsania.presenter.reserve.connector.StationConnectorSeeMoreViewModel", f = "StationConnectorSeeMoreViewModel.kt", l = {98, 100}, m = "checkMyCarConnector")
public final class CheckMyCarConnectorContinuation extends ContinuationImpl {
    public Object result;
    public StationConnectorSeeMoreViewModel connector;
    public StationInfoModel stationInfo;
    public int label;
    public final StationConnectorSeeMoreViewModel viewModel;

    public CheckMyCarConnectorContinuation(StationConnectorSeeMoreViewModel stationConnectorSeeMoreViewModel, ContinuationImpl completion) {
        super(completion);
        // The view model is passed back on each resume as the receiver of the static call,
        // together with this continuation.
        this.viewModel = stationConnectorSeeMoreViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Uses the same sign-bit flag as the filter check, so the call is treated as a resume
        // rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        // The second argument is null on every resume, so only the first call supplies it.
        return StationConnectorSeeMoreViewModel.checkMyCarConnector(this.viewModel, null, this);
    }
}
