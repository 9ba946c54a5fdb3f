/*
 * Suspension frame for updateNewDefaultCarWithDelete. It keeps the view model, the car, the last
 * result and the state label across that function's suspension points, and on resume passes itself
 * back to the function.
 */
package app.mycar.menu;

import app.vehicle.model.CarModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zalvabex.presenter.mycar.menu.MyCarMenuDialogViewModel", f = "MyCarMenuDialogViewModel.kt", l = {43, 56}, m = "updateNewDefaultCarWithDelete")
public final class UpdateNewDefaultCarWithDeleteContinuation extends ContinuationImpl {
    public MyCarMenuDialogViewModel savedViewModel;
    public CarModel savedCar;
    public Object result;
    // Holds the function's current resume point.
    public int label;
    public final MyCarMenuDialogViewModel viewModel;

    public UpdateNewDefaultCarWithDeleteContinuation(MyCarMenuDialogViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the high bit of the label, the Kotlin coroutine marker that tells the function to
        // reuse this frame rather than build a new one.
        this.label |= 0x80000000;
        return MyCarMenuDialogViewModel.updateNewDefaultCarWithDelete(this.viewModel, null, this);
    }
}
