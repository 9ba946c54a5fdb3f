/*
 * RecyclerView adapter that shows connector items as image-and-title rows whose background marks
 * selection. Each bound row gets a ToggleItemAction that flips its item and calls the holder's
 * FilterChangeHandler(0, this); that handler forwards the change to listener and redraws every
 * row, so backgrounds follow the flag. setChargerList replaces the list and redraws.
 */
package app.filter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.view.ViewGroup;

import app.common.ImageLoaderHelper;
import app.common.ViewUtils;

import kotlin.collections.CollectionsKt;

import app.filter.model.ConnectorItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import inflater.ViewBindingInflater;
import androidx.viewbinding.ViewBindings;

import view.binding.ImageTextItemBinding;

public final class FilterItemAdapter extends RecyclerView.Adapter {
    /**
     * Optional; when set, it is invoked as a Function2 with (position, selected).
     */
    public Lambda listener;
    /**
     * Starts empty so getItemCount is 0 until setChargerList is called.
     */
    public List<ConnectorItem> items = CollectionsKt.emptyList();

    public final void setChargerList(List<ConnectorItem> chargerList) {
        Intrinsics.checkNotNullParameter(chargerList, "chargerList");
        items = chargerList;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // One view type for every row, so viewType is ignored in onCreateViewHolder.
        return 11;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FilterViewHolder holder = (FilterViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ConnectorItem connectorItem = items.get(position);
        Intrinsics.checkNotNullParameter(connectorItem, "detail");
        ImageTextItemBinding binding = holder.binding;
        binding.titleView.setText(connectorItem.title);
        ImageLoaderHelper.loadImage$default(binding.imageView, connectorItem.imageUrl, null, null, false, null, null, 62);
        int backgroundRes;
        if (connectorItem.selected) {
            backgroundRes = 2131231667;
        } else {
            backgroundRes = 2131231619;
        }

        View rootView = binding.rootView;
        rootView.setBackground(rootView.getResources().getDrawable(backgroundRes));
        // Replaced on every bind, so the action holds the item and position of the current
        // binding.
        ViewUtils.setOnClickListener(rootView, new ToggleItemAction(connectorItem, holder, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");
        View rootView = ViewBindingInflater.inflate(parent, 2131493047, parent, false);
        // missingId tracks the lookup in progress so the exception names it: if the image view is
        // found but the title is not, the title's id is reported.
        int missingId = 2131296610;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131296610);

        if (imageView != null) {

            missingId = 2131297123;

            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(
                    rootView,
                    2131297123
            );

            if (titleView != null) {

                ImageTextItemBinding binding = new ImageTextItemBinding((ConstraintLayout) rootView, imageView, titleView);

                return new FilterViewHolder(binding, new FilterChangeHandler(0, this));
            }
        }

        // Reached only when a required child view is absent, so this throws instead of returning a
        // holder.
        String resourceName = rootView.getResources().getResourceName(missingId);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
