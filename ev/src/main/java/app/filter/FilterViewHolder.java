/*
 * Row holder pairing an image-and-title binding with the change handler that ToggleItemAction
 * calls after a click flips the row's item.
 */
package app.filter;

import androidx.recyclerview.widget.RecyclerView;

import view.binding.ImageTextItemBinding;

public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public final ImageTextItemBinding binding;
    public final FilterChangeHandler listener;

    public FilterViewHolder(
            ImageTextItemBinding binding,
            FilterChangeHandler function
    ) {
        super(binding.rootView);
        this.binding = binding;
        this.listener = function;
    }
}
