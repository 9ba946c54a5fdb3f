/*
 * Shows a list of connector entries as check-box rows in a RecyclerView. A caller replaces the
 * whole list through set, which redraws every row. Each bind writes the entry's title and selected
 * flag into its row and attaches fresh click and checked-change listeners for that position. Rows
 * are built by inflating a layout and looking up its check box and title, and creation fails at
 * once when either view is absent.
 */
package app.filter.checker;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Lambda;

import app.filter.model.ConnectorItem;
import app.review2.ReviewDialogAction;

import view.binding.CheckBoxItemBinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.List;

import inflater.ViewBindingInflater;
import androidx.viewbinding.ViewBindings;

public final class ChargerFilterAdapter extends RecyclerView.Adapter {

    /**
     * Assigned by FilterSheet to a FilterCheckListener, which writes a row's checked flag into the
     * view model's connector entry at the given index.
     */
    public Lambda itemClickListener;

    /**
     * Starts as the empty list, so getItemCount returns 0 until the first set call.
     */
    public List<ConnectorItem> chargerList = (List) EmptyList.INSTANCE;

    public final void set(List<ConnectorItem> list) {
        // The reference is stored as given, so later changes to the caller's list appear at the
        // next rebind.
        this.chargerList = list;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.chargerList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChargerViewHolder holder = (ChargerViewHolder) viewHolder;
        ConnectorItem detail = this.chargerList.get(position);
        CheckBoxItemBinding binding = holder.binding;
        binding.titleView.setText(detail.title);
        boolean selected = detail.selected;
        MaterialCheckBox checkBox = binding.checkBox;
        // Cleared before setChecked because setChecked fires the checked-change listener; a
        // recycled row would otherwise report the restored state through the listener of the
        // position it showed before.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(selected);
        holder.itemView.setOnClickListener(new FilterClickListener(0, binding));
        // Attached last, so only toggles made after the state restore reach it.
        checkBox.setOnCheckedChangeListener(new ChargerCheckedChangeListener(holder, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewBindingInflater.inflate(parent, 2131493045, parent, false);
        // Holds the ID of the lookup in progress, so the exception below names the first view that
        // is missing.
        int id = 2131296610;
        MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(view, 2131296610);
        if (checkBox != null) {
            id = 2131297123;
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297123);
            if (titleView != null) {
                ConstraintLayout layout = (ConstraintLayout) view;
                CheckBoxItemBinding binding = new CheckBoxItemBinding(layout, checkBox, titleView);
                ReviewDialogAction chargerSelect = new ReviewDialogAction(1, this);
                return new ChargerViewHolder(binding, chargerSelect);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
