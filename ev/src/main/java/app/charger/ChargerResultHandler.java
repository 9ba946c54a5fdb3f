/*
 * Receives a list of WorkInfo, looks only at its first entry, and routes that entry's end state to
 * the charger widget's view model or to its container view.
 */
package app.charger;

import kotlin.Unit;

import android.view.View;

import kotlin.collections.CollectionsKt;

import com.component.view.charger.ChargerWidget;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.work.WorkInfo;

public final class ChargerResultHandler extends Lambda implements Function1 {

    public final ChargerWidget widget;

    public ChargerResultHandler(ChargerWidget widget) {
        super(1);
        this.widget = widget;
    }

    @Override
    public final Object invoke(Object value) {
        List list = (List) value;
        // A null list throws here, so the callback fails rather than doing nothing.
        Intrinsics.checkNotNull(list);
        // Later entries in the list are ignored.
        WorkInfo info = (WorkInfo) CollectionsKt.firstOrNull(list);
        // Only success reloads the session; failure hides the charger panel instead. An empty list
        // or any other state changes nothing.
        if (info != null) {
            if (info.getState() == WorkInfo.State.SUCCEEDED) {
                ChargerWidget.viewModelFor(this.widget).loadSession();
            } else if (info.getState() == WorkInfo.State.FAILED) {
                ChargerWidget.bindingFor(this.widget).container.setVisibility(View.GONE);
            }
        }

        return Unit.INSTANCE;
    }

}
