/*
 * Shows the charging-reason bottom sheet from the charging fragment's child fragment manager on
 * the next layout pass of the view it is attached to. The sheet is stored on the fragment and
 * reused on later registrations, so it is shown again rather than rebuilt from newer reason data.
 * A ViewActionHandler of kind 1, bound to the fragment, becomes its dismiss listener.
 */
package app.ui.action;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.beldavik.presenter.charging.ChargingFragment;
import com.beldavik.presenter.charging.ChargingReasonBottomSheet;

import app.navigation.ViewActionHandler;

import kotlin.jvm.internal.Intrinsics;

import app.reason.detail.ReasonCodeDetailModel;

/**
 * A one-shot {@link View.OnLayoutChangeListener} that shows the charging-reason dialog once the
 * view is laid out, creating the dialog on first use, and sets its dismiss handler.
 */
public final class ReasonDialogLayoutListener implements View.OnLayoutChangeListener {

    public final ChargingFragment fragment;
    public final ReasonCodeDetailModel reasonSource;

    public ReasonDialogLayoutListener(ChargingFragment fragment,
                                     ReasonCodeDetailModel source) {
        super();
        this.fragment = fragment;
        this.reasonSource = source;
    }

    @Override
    public final void onLayoutChange(View vi, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(vi, "view");
        // The listener removes itself first, so it runs once per registration even though further
        // layout changes keep arriving.
        vi.removeOnLayoutChangeListener(this);
        ChargingFragment frag = this.fragment;
        ChargingReasonBottomSheet dialog = frag.reasonDialog;
        // An existing sheet keeps the reason it was first built with. reasonSource is used only
        // when no sheet exists yet.
        if (dialog != null) {
            FragmentManager fragmentManager = frag.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
            dialog.show(fragmentManager, "ChargingReasonDialogFragment");
        } else {
            ChargingReasonBottomSheet sheet =
                    ChargingReasonBottomSheet.Companion.newInstance(this.reasonSource);
            frag.reasonDialog = sheet;
            FragmentManager fragmentManager = frag.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
            sheet.show(fragmentManager, "ChargingReasonDialogFragment");
        }

        // The handler is reassigned on every run, including for a reused sheet, and replaces any
        // earlier dismiss listener.
        ChargingReasonBottomSheet sheet = frag.reasonDialog;
        if (sheet != null) {
            ViewActionHandler handler = new ViewActionHandler(1, frag);
            sheet.onDismissListener = handler;
        }
    }
}
