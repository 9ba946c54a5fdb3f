/*
 * Holds the suspended state of ExploreViewModel.onFocusPlaceCallback. The result and label fields,
 * together with the view model, let a resumed call re-enter that static method with this object as
 * its continuation.
 */
package explore.presenter.main;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * onFocusPlaceCallback 함수의 continuation 객체.
 */
@DebugMetadata(c = "com.ixnelio.presenter.main.ExploreViewModel", f = "ExploreViewModel.kt", l = {1589}, m = "onFocusPlaceCallback")
public final class OnFocusPlaceCallbackContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ExploreViewModel viewModel;

    public OnFocusPlaceCallbackContinuation(ExploreViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit, so the lower bits of label carry
        // into the re-entered call, which receives null in place of its second argument.
        this.label |= Integer.MIN_VALUE;
        return ExploreViewModel.onFocusPlaceCallback(this.viewModel, null, this);
    }
}
