/*
 * Click handler for the consent screen's next button. Before the last item it moves forward with
 * navigate(true). On the last item it either starts the consent update or signals that the flow is
 * finished.
 */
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
        // navigate(true) advances the index itself, so it is not advanced here first.
        if (viewModel.isLastItem()) {
            // Consent is only sent when at least one item was visited. With none visited, the flow
            // finishes directly and the update coroutine is not launched.
            if (!viewModel.visitedItems.isEmpty()) {
                viewModel.launchSafely(new UpdateConsentCoroutine(viewModel, null), new UpdateConsentCompletion(viewModel, null));
            } else {
                viewModel.sendEvent(AcceptTermState.Finished.INSTANCE);
            }
        } else {
            viewModel.navigate(true);
        }
    }
}
