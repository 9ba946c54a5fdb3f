/*
 * Holds the suspended state of the charging view model's static checkReasonCode. When the awaited
 * call resumes, invokeSuspend stores the result and calls back into checkReasonCode, passing this
 * object as the continuation.
 */
package app.ui.action;

import com.beldavik.presenter.charging.ChargingViewModel;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link ChargingViewModel}'s suspending checkReasonCode.
 */
@DebugMetadata(c = "com.beldavik.presenter.charging.ChargingViewModel", f = "ChargingViewModel.kt", l = 78, m = "checkReasonCode")
public final class CheckReasonCodeContinuation extends ContinuationImpl {

    public final ChargingViewModel viewModel;
    public ChargingViewModel savedViewModel;
    public int stateBits;
    public Object result;

    public CheckReasonCodeContinuation(ChargingViewModel viewModel,
                                       ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit, Integer.MIN_VALUE, on the state word marks the continuation as
        // resumed rather than newly created. checkReasonCode is then called with a null second
        // argument.
        this.stateBits |= Integer.MIN_VALUE;
        return ChargingViewModel.checkReasonCode(this.viewModel, null, this);
    }
}
