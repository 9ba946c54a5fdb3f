package app.ui.common;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/** The screens' name for {@link BaseViewModel#launchDataLoad(BaseViewModel, Function1)} in this package. */
public final class ViewModelCoroutines {
    private ViewModelCoroutines() {
    }

    public static Job launch(BaseViewModel viewModel, Function1 block) {
        return BaseViewModel.launchDataLoad(viewModel, block);
    }
}
