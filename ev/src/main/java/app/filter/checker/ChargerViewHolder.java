package app.filter.checker;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import view.binding.CheckBoxItemBinding;

/**
 * Written from its callers (ChargerFilterAdapter, ChargerCheckedChangeListener): one check box row
 * and what to call with its position and new checked state.
 */
public final class ChargerViewHolder extends RecyclerView.ViewHolder {
    public final CheckBoxItemBinding binding;
    public final Function2 onCheckedChange;

    public ChargerViewHolder(CheckBoxItemBinding binding, Function2 onCheckedChange) {
        super(binding.rootView);
        this.binding = binding;
        this.onCheckedChange = onCheckedChange;
    }
}
