/*
 * Reacts to each login event an OnBoardingActivity observes. It unwraps the event and, by state,
 * shows or dismisses a loading dialog, sends a signed-in user to the main screen, shows a toast on
 * failure, shows a login popup on idle, or finishes the activity on logout. The activity's dialog
 * field is the state shared between the show and dismiss calls. The success and logout branches
 * both enable the activity's lazily built BiometricSession.
 */
package app.onboarding;

import loading.LoadingDialog;

import biometric.BiometricSession;

import kotlin.Lazy;
import kotlin.Unit;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import app.ui.common.Event;
import app.ui.common.ViewEvent;

import com.lanrobex.presenter.OnBoardingActivity;
import splash.SplashViewModel;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LoginStateObserver extends Lambda implements Function1 {

    public final OnBoardingActivity activity;

    public LoginStateObserver(OnBoardingActivity onBoardingActivity) {
        super(1);
        this.activity = onBoardingActivity;
    }

    @Override
    public final Object invoke(Object event) {
        // A null content leaves the UI unchanged.
        ViewEvent loginState = (ViewEvent) ((Event) event).getContentIfNotHandled();
        if (loginState != null) {
            if (loginState instanceof LoginState.LoginLoading) {
                LoginState.LoginLoading loadingState = (LoginState.LoginLoading) loginState;
                // No dialog is shown on a finishing activity; in that case, or when isShow is
                // false, the previously stored dialog, if there is one, is dismissed instead.
                if (loadingState.isShow && !this.activity.isFinishing()) {
                    Dialog dialog = new LoadingDialog(this.activity);
                    dialog.setCancelable(false);
                    dialog.show();
                    // Stored so that a later LoginLoading(false) dismisses this same dialog; a
                    // second show replaces the reference without dismissing the first.
                    this.activity.dialog = dialog;
                } else {
                    Dialog dialog = this.activity.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            } else if (loginState instanceof LoginState.LoginSuccess) {
                // Signed in: the main screen, with PIN creation after sign-in over it (it closes at once for a user
                // who skipped it before), as the splash opens the PIN verification over it.
                BiometricSession session = (BiometricSession) ((Lazy) this.activity.loginManager$delegate).getValue();
                // The session is enabled and attached to this activity before the main screen
                // starts and PIN creation opens.
                session.setEnabled(true);
                session.attach(this.activity);
                this.activity.startActivity(new Intent().setClassName(this.activity, SplashViewModel.MAIN));
                session.openPinCreation(true, false);
                this.activity.finish();
            } else if (loginState instanceof LoginState.LoginFailed) {
                // Error extends LoginFailed, so it also ends up here.
                Toast.makeText(this.activity, "Login failed", Toast.LENGTH_SHORT).show();
            } else if (loginState instanceof LoginState.LoginIdle) {
                OnBoardingActivity onBoardingActivity = this.activity;
                int defaultRequest = OnBoardingActivity.DEFAULT_REQUEST;
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(onBoardingActivity);
                String title = onBoardingActivity.getResources().getString(com.mplugapp.R.string.popup_login);
                dialogBuilder.setTitle(title);
                // Non-cancelable, so the popup closes only through its OK button.
                dialogBuilder.setCancelable(false);
                dialogBuilder.setMessage(onBoardingActivity.getResources().getString(com.mplugapp.R.string.popup_login_fail_reason));
                dialogBuilder.setNegativeButton(onBoardingActivity.getResources().getString(com.mplugapp.R.string.ok), new LoginDialogDismissListener());
                dialogBuilder.show();
            } else if (loginState instanceof LoginState.LoggedOut) {
                ((BiometricSession) ((Lazy) this.activity.loginManager$delegate).getValue()).setEnabled(true);
                this.activity.finish();
            }
        }
        return Unit.INSTANCE;
    }
}
