/*
 * Click listener whose type picks the action. Type 0 toggles a row's check box; any other type
 * runs the open-saved-station callback of a station detail sheet when one is set.
 */
package app.filter.checker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.view.View;

import com.ixnelio.presenter.main.view.customview.station.StationDetailBottomSheetView;
import com.google.android.material.checkbox.MaterialCheckBox;

import view.binding.CheckBoxItemBinding;

public final class FilterClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public FilterClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Toggles the check box of the clicked row.
                CheckBoxItemBinding binding = (CheckBoxItemBinding) this.target;
                MaterialCheckBox materialCheckBox = binding.checkBox;
                // Going through setChecked fires the row's checked-change listener, so a tap
                // anywhere on the row takes the same path as a tap on the box.
                materialCheckBox.setChecked(!materialCheckBox.isChecked());
                break;
            default:
                StationDetailBottomSheetView stationDetailBottomSheetView = (StationDetailBottomSheetView) this.target;
                Function0<Unit> action = stationDetailBottomSheetView.getClickOpenSavedStation();
                // When no callback is set, the click does nothing.
                if (action != null) {
                    action.invoke();
                }
                break;
        }
    }
}
