package coroutine;

import app.ui.common.BaseViewModel;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/**
 * Written from its caller (app.dispatch.MultiTaskLambda): runs a view model's load block in the view model's scope; a
 * failure is dropped, as with BaseViewModel.launchDataLoad.
 */
public final class ViewModelLauncher {
    private ViewModelLauncher() {
    }

    public static Job launch(BaseViewModel viewModel, Function1 block) {
        return BaseViewModel.launchDataLoad(viewModel, block);
    }
}
