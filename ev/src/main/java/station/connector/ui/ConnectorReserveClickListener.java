/*
 * Dialog button listener that starts a reservation for one connector. It is built with the station
 * screen fragment and the chosen connector's evesId and connectorId. On click, it passes those,
 * the station ID from the fragment's navigation arguments and the fragment's context to
 * performReserveClick.
 */
package station.connector.ui;

import android.content.Context;
import android.content.DialogInterface;

import com.dalsania.presenter.reserve.connector.StationConnectorSeeMoreFragment;
import com.dalsania.presenter.reserve.connector.StationConnectorSeeMoreViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ConnectorReserveClickListener implements DialogInterface.OnClickListener {
    public final StationConnectorSeeMoreFragment fragment;
    public final String evesId;
    public final String connectorId;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        StationConnectorSeeMoreFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String str = this.evesId;
        Intrinsics.checkNotNullParameter(str, "$evesId");
        String str2 = this.connectorId;
        Intrinsics.checkNotNullParameter(str2, "$connectorId");
        StationConnectorSeeMoreViewModel viewModel = fragment.getViewModel();
        ConnectorSeeMoreArgs connectorSeeMoreArgs = (ConnectorSeeMoreArgs) fragment.navArgs.getValue();
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the button is pressed.
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The button index i is ignored, so any press of this button makes the same call.
        viewModel.performReserveClick(connectorSeeMoreArgs.stationId, str, str2, requireContext);
    }

    public ConnectorReserveClickListener(StationConnectorSeeMoreFragment stationConnectorSeeMoreFragment, String str, String str2) {
        this.fragment = stationConnectorSeeMoreFragment;
        this.evesId = str;
        this.connectorId = str2;
    }
}
