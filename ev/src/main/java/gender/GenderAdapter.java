/*
 * Feeds a RecyclerView from the public items list of GenderModel: each row inflates
 * layout_text_other, shows the gender's title and reports a tap to listener. Replacing items sends
 * no change notification from here; the adapter only reads the list when RecyclerView asks for the
 * count or a bound row.
 */
package gender;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cytalor.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import share.data.domain.lookup.model.GenderModel;

import ui.binding2.LayoutTextOtherBinding;

/**
 * Rows of the gender selector: one text row per gender. A tap hands the row's position and its
 * GenderModel to listener (when set).
 */
public final class GenderAdapter extends RecyclerView.Adapter<GenderAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 and no rows show until a caller fills the list.
     */
    public List<GenderModel> items = new ArrayList<>();
    public Function2 listener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_text_other, parent, false);
        AppCompatTextView textView = ViewBindings.findChildViewById(root, R.id.textView);
        // findChildViewById returns null when the inflated layout has no textView, so the row
        // fails at once with the missing id's resource name.
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.textView)));
        }
        // The cast requires layout_text_other's root to be a ConstraintLayout; any other root type
        // throws ClassCastException here.
        return new ViewHolder(new LayoutTextOtherBinding((ConstraintLayout) root, textView));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GenderModel gender = items.get(position);
        holder.binding.textView.setText(gender.getTitle());
        // The GenderModel is captured at bind time, but the position is read again at tap time,
        // since the row may have moved after binding.
        holder.itemView.setOnClickListener(v -> {
            // Checked on each tap, so a listener set after the rows were bound still receives
            // taps.
            if (listener != null) {
                listener.invoke(holder.getBindingAdapterPosition(), gender);
            }
        });
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final LayoutTextOtherBinding binding;

        public ViewHolder(LayoutTextOtherBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
