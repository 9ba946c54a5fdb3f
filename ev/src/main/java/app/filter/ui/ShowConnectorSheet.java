/*
 * Opens the connector filter sheet: each call builds a new FilterBottomSheetFragment with no
 * arguments and shows it through the widget's fragment manager.
 */
package app.filter.ui;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.filter.connector.FilterBottomSheetFragment;

import com.ixnelio.widget.filter.FilterWidget;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowConnectorSheet extends Lambda implements Function0 {

    public final FilterWidget widget;

    public ShowConnectorSheet(FilterWidget connectorSheet) {
        super(0);
        this.widget = connectorSheet;
    }

    @Override
    public final Object invoke() {
        DialogFragment connectorFilter = new FilterBottomSheetFragment();

        FragmentManager fragmentManager = this.widget.fragmentManager;
        // A null manager makes this throw UninitializedPropertyAccessException before anything is
        // shown; the throw null after it is never reached.
        if (fragmentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
            throw null;
        }
        connectorFilter.show(fragmentManager, "FilterConnectorBottomSheetDialog");
        return Unit.INSTANCE;
    }

}
