/*
 * Zero-argument function that forwards a back press from the station service fragment to its host
 * activity. From API 33 it goes through the activity's OnBackPressedDispatcher; below that it
 * calls onBackPressed on the activity directly. If the fragment has no activity, nothing happens.
 */
package app.station.ui;

import kotlin.Unit;

import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;

import com.dalsania.presenter.services.StationServiceFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class BackPressAction extends Lambda implements Function0 {
    public final StationServiceFragment fragment;

    public BackPressAction(StationServiceFragment fragment) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        if (Build.VERSION.SDK_INT >= 33) {
            Fragment host = this.fragment;
            // getActivity returns null when the fragment is not attached, and the press is then
            // dropped without error.
            ComponentActivity activity = host.getActivity();
            if (activity != null) {
                OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                if (onBackPressedDispatcher != null) {
                    onBackPressedDispatcher.onBackPressed();
                }
            }
        } else {
            Fragment host = this.fragment;
            ComponentActivity activity = host.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
        // Returns Unit.INSTANCE on every path, including when nothing was done.
        return Unit.INSTANCE;
    }
}
