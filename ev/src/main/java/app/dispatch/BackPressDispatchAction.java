/*
 * Wraps a back press for the start-charging fragment as a no-argument Kotlin function, so callers
 * can hold it and run it later. The host activity is looked up when the function is invoked, not
 * when it is built.
 */
package app.dispatch;

import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import com.beldavik.presenter.starting.StartChargingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackPressDispatchAction extends Lambda implements Function0 {
    public final StartChargingFragment fragment;

    public BackPressDispatchAction(StartChargingFragment startChargingFragment) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.fragment = startChargingFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // From API 33 the activity's back dispatcher is used. Older releases call onBackPressed
        // directly.
        if (Build.VERSION.SDK_INT >= 33) {
            ComponentActivity activity = this.fragment.getActivity();
            // A fragment with no activity makes the call a no-op on either path.
            if (activity != null) {
                OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                if (onBackPressedDispatcher != null) {
                    // Runs the back callbacks registered with the dispatcher, the same route a
                    // system back press takes.
                    onBackPressedDispatcher.onBackPressed();
                }
            }
        } else {
            ComponentActivity activity2 = this.fragment.getActivity();
            if (activity2 != null) {
                activity2.onBackPressed();
            }
        }
        // Returning Unit lets Kotlin callers treat this as a () -> Unit.
        return Unit.INSTANCE;
    }
}
