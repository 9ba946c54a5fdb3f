/*
 * Base for screen view models. It holds a lazily injected AppPreferences, a LiveData stream of
 * one-shot view events, and helpers that start coroutines with a failure handler through
 * ViewModelLaunchKt.
 */
package app.ui.common;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.charger.repository.AppPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public abstract class BaseViewModel extends ViewModel {
    public final kotlin.Lazy<AppPreferences> logger;
    public final MutableLiveData<Event<ViewEvent>> events;

    public BaseViewModel() {
        // Koin resolves the dependency on first access of the lazy, not during construction.
        this.logger = org.koin.java.KoinJavaComponent.inject(AppPreferences.class);
        this.events = new MutableLiveData<Event<ViewEvent>>();
    }

    public final Job launchSafely(final Function1 block, final Function2 failureFallback) {
        // Only the fallback is checked here; block is passed on to launchDataLoad unchecked.
        Intrinsics.checkNotNullParameter((Object) failureFallback, "failureFallback");
        return ViewModelLaunchKt.launchDataLoad(this, block, failureFallback);
    }

    /**
     * launchSafely under the name the screens' Java code calls.
     */
    public final Job launch(final Function1 block, final Function2 failureFallback) {
        return launchSafely(block, failureFallback);
    }

    /**
     * Supplies DataLoadContinuation as the fallback, which completes without acting on the error,
     * so failures in function1 are not reported.
     */
    public static Job launchDataLoad(final BaseViewModel baseViewModel, final Function1 function1) {
        return baseViewModel.launchSafely(function1, new DataLoadContinuation(2, null));
    }

    public final Job sendEvent(final ViewEvent baseEvent) {
        Intrinsics.checkNotNullParameter(baseEvent, "baseEvent");
        return ViewModelLaunchKt.publishEvent(this, baseEvent);
    }
}
