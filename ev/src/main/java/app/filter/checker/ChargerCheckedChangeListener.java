package app.filter.checker;

import android.widget.CompoundButton;

/**
 * Written from its caller ChargerFilterAdapter: passes a row's check box change on with the row's
 * position.
 */
public final class ChargerCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ChargerViewHolder holder;
    public final int position;

    public ChargerCheckedChangeListener(ChargerViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.holder.onCheckedChange.invoke(this.position, isChecked);
    }
}
