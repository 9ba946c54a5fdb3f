package app.station.info;

import android.os.Bundle;

import app.flow.PriceFormatter;
import com.component.view.station.FeeInformationDialogFragment;
import com.dalsania.R;
import com.dalsania.presenter.view.StationInfoFragment;
import share.data.domain.station.model.CostHybridModel;
import share.data.domain.station.model.StationInfoModel;

/**
 * Information icons of the fee section: 0 is the charging fee, any other value the parking fee.
 * Each opens the fee information sheet.
 */
public final class FeeChangeListener {
    public final StationInfoFragment fragment;

    public FeeChangeListener(StationInfoFragment fragment) {
        this.fragment = fragment;
    }

    public final void onFeeChanged(int value) {
        Bundle args = new Bundle();
        args.putString("title", fragment.getString(R.string.fee_info_value));
        // The charging fee's figures are the fee card's AC and DC prices per hour; none while the station has no
        // prices.
        StationInfoModel station = fragment.getViewModel().stationInfo;
        CostHybridModel cost = station != null && station.getServices() != null ? station.getServices().getCostHybridModel() : null;
        String description = value != 0 ? fragment.getString(R.string.fee_info_text_2, "") : cost == null ? ""
                : fragment.getString(R.string.fee_info_sheet_per_hour, PriceFormatter.INSTANCE.format(cost.getPricePerHour().getAc()),
                        PriceFormatter.INSTANCE.format(cost.getPricePerHour().getDc()));
        args.putString("description", description);
        FeeInformationDialogFragment dialog = new FeeInformationDialogFragment();
        dialog.setArguments(args);
        dialog.show(fragment.getChildFragmentManager(), "FeeInformationDialogFragment");
    }
}
