/*
 * Click handler that makes the consent fragment's view model navigate backwards, calling
 * navigate(false) on every click.
 */
package app.consent;

import android.view.View;

import com.home.presenter.consent.AcceptTermAndPolicyFragment;

public final class ConsentDeclineClickListener implements View.OnClickListener {
    public final AcceptTermAndPolicyFragment fragment;

    public ConsentDeclineClickListener(AcceptTermAndPolicyFragment acceptTermAndPolicyFragment) {
        this.fragment = acceptTermAndPolicyFragment;
    }

    @Override
    public final void onClick(View p0) {
        this.fragment.getViewModel().navigate(false);
    }
}
