/*
 * A RecyclerView adapter that always shows exactly one header row holding a fixed title string.
 * onCreateViewHolder inflates the frame_text layout and wraps its text view in a holder.
 * onBindViewHolder writes the title into that view each time the row is bound.
 */
package app.filter.connector;

import androidx.viewbinding.ViewBindings;

import view.binding.FrameTextBinding;

import inflater.ViewBindingInflater;
import com.ixnelio.R;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class TitleAdapter extends RecyclerView.Adapter {
    public final String title;

    public final class TitleViewHolder extends RecyclerView.ViewHolder {
        public final FrameTextBinding viewBinding;

        public TitleViewHolder(FrameTextBinding frameTextBinding) {
            super(frameTextBinding.rootView);
            this.viewBinding = frameTextBinding;
        }
    }

    public TitleAdapter(String str) {
        this.title = str;
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final int getItemViewType(int i) {
        // Returns 22 for every position; AdapterSpanSizeLookup checks for this same value to give
        // the row two spans, so the two numbers must change together.
        return 22;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
        Intrinsics.checkNotNullParameter(titleViewHolder, "holder");
        String str = this.title;
        Intrinsics.checkNotNullParameter(str, "title");
        titleViewHolder.viewBinding.textView.setText(str);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = ViewBindingInflater.inflate(viewGroup, R.layout.frame_text, viewGroup, false);
        int i2 = R.id.text_view;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i2);
        // If the layout has no text_view, this throws with that ID's resource name instead of
        // building a holder around a null view.
        if (appCompatTextView != null) {
            return new TitleViewHolder(new FrameTextBinding((FrameLayout) inflate, appCompatTextView));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
