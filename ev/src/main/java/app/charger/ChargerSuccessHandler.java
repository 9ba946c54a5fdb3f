/*
 * Watches a WorkInfo list and reloads the widget's session once the first entry has succeeded or
 * failed.
 */
package app.charger;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.component.view.charger.ChargerWidget;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.work.WorkInfo;

public final class ChargerSuccessHandler extends Lambda implements Function1 {

    public final ChargerWidget widget;

    public ChargerSuccessHandler(ChargerWidget widget) {
        super(1);
        this.widget = widget;
    }

    @Override
    public final Object invoke(Object value) {
        List list = (List) value;
        // A null list throws here; an empty one makes firstOrNull return null, and nothing
        // happens.
        Intrinsics.checkNotNull(list);
        WorkInfo info = (WorkInfo) CollectionsKt.firstOrNull(list);
        if (info != null) {
            WorkInfo.State state = WorkInfo.State.SUCCEEDED;
            // Only the first entry is checked; enqueued, running, blocked or cancelled states
            // leave the session alone.
            if (info.getState() == state || info.getState() == WorkInfo.State.FAILED) {
                ChargerWidget.viewModelFor(this.widget).loadSession();
            }
        }

        return Unit.INSTANCE;
    }

}
