package app.station.info;

import android.os.Bundle;

import com.component.view.station.FeeInformationDialogFragment;
import com.dalsania.R;
import com.dalsania.presenter.view.StationInfoFragment;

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
        args.putString("description", fragment.getString(value == 0 ? R.string.fee_info_text : R.string.fee_info_text_2, ""));
        FeeInformationDialogFragment dialog = new FeeInformationDialogFragment();
        dialog.setArguments(args);
        dialog.show(fragment.getChildFragmentManager(), "FeeInformationDialogFragment");
    }
}
