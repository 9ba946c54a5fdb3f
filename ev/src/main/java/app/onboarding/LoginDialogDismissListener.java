/*
 * OK-button handler for the login popup shown on LoginIdle; it reads
 * OnBoardingActivity.DEFAULT_REQUEST and does nothing else.
 */
package app.onboarding;

import android.content.DialogInterface;

import com.lanrobex.presenter.OnBoardingActivity;

public final class LoginDialogDismissListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultRequest = OnBoardingActivity.DEFAULT_REQUEST;
    }
}
