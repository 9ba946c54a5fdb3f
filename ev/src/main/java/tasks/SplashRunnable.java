package tasks;

import android.content.Intent;

import com.quanorix.presenter.SplashScreenActivity;

import kotlin.Lazy;

import splash.SplashViewModel;

/**
 * Runs when the splash delay is over: opens the screen the splash view model decides on and closes
 * the splash.
 */
public final class SplashRunnable implements Runnable {
    public final int kind;
    public final SplashScreenActivity activity;

    public SplashRunnable(int kind, SplashScreenActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashViewModel viewModel = (SplashViewModel) ((Lazy) activity.viewModel$delegate).getValue();
        String destination = viewModel.destination();
        // The PIN verification opens over the main screen, which is there once it closes.
        if (SplashViewModel.VERIFY_PIN.equals(destination)) {
            activity.startActivity(new Intent().setClassName(activity, SplashViewModel.MAIN));
        }
        activity.startActivity(new Intent().setClassName(activity, destination));
        activity.finish();
    }
}
