/*
 * Saves the suspended state of ScanQrViewModel.loadStationDetail so the call can pick up where it
 * stopped once its awaited result arrives.
 */
package scanqr.presenter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solradex.presenter.ScanQrViewModel", f = "ScanQrViewModel.kt", l = 79, m = "loadStationDetail")
public final class LoadStationDetailContinuation extends ContinuationImpl {
    public ScanQrViewModel stationDetail;
    public Object result;
    public int label;
    public final ScanQrViewModel viewModel;

    public LoadStationDetailContinuation(ScanQrViewModel scanQrViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = scanQrViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the next loadStationDetail call as a resumption with
        // this continuation, using the stored result instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return ScanQrViewModel.loadStationDetail(this.viewModel, null, null, this);
    }
}
