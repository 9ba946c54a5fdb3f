package app.consent;

import android.view.View;

import com.home.presenter.consent.AcceptTermAndPolicyFragment;
import com.home.presenter.consent.AcceptTermState;
import com.home.presenter.consent.AcceptTermViewModel;
import com.home.presenter.consent.UpdateConsentCompletion;
import com.home.presenter.consent.UpdateConsentCoroutine;

public final class ConsentNextClickListener implements View.OnClickListener {
    public final AcceptTermAndPolicyFragment fragment;

    public ConsentNextClickListener(AcceptTermAndPolicyFragment acceptTermAndPolicyFragment) {
        this.fragment = acceptTermAndPolicyFragment;
    }

    @Override
    public final void onClick(View p0) {
        AcceptTermViewModel viewModel = this.fragment.getViewModel();
        // The index is advanced, then clamped, so taps on the last step keep it there. With 3
        // steps, 2 becomes 3 and is clamped back to 2. With no steps, it becomes -1.
        viewModel.currentStep++;
        // Keep the step index within the list of steps
        int lastIndex = viewModel.steps.size() - 1;
        if (viewModel.currentStep > lastIndex) {
            viewModel.currentStep = lastIndex;
        }
        if (viewModel.isLastStep()) {
            // On the last step, an update request runs only if there are consents. Otherwise
            // Finished is sent directly.
            if (!viewModel.consents.isEmpty()) {
                viewModel.launchRequest(new UpdateConsentCoroutine(viewModel, null), new UpdateConsentCompletion(viewModel, null));
            } else {
                viewModel.sendEvent(AcceptTermState.Finished.INSTANCE);
            }
        } else {
            viewModel.updateState(true);
        }
    }
}
