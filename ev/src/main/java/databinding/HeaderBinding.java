/*
 * Binds the header layout's back area, title and end area to fields. inflate creates the layout,
 * and bind finds each required child by id. Either path produces a HeaderBinding only when all six
 * children exist and the root is a LinearLayout; any other layout fails at bind time.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.component.R;

/** View binding of layout_header (HeaderView's back button, title and end button). */
public final class HeaderBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout layoutBack;
    public final AppCompatImageView ivBack;
    public final AppCompatTextView tvTitle;
    public final FrameLayout layoutEnd;
    public final AppCompatTextView tvEndButton;
    public final AppCompatImageView ivEndButton;

    public HeaderBinding(LinearLayout root, FrameLayout layoutBack, AppCompatImageView ivBack, AppCompatTextView tvTitle, FrameLayout layoutEnd, AppCompatTextView tvEndButton, AppCompatImageView ivEndButton) {
        this.root = root;
        this.layoutBack = layoutBack;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.layoutEnd = layoutEnd;
        this.tvEndButton = tvEndButton;
        this.ivEndButton = ivEndButton;
    }

    /**
     * Returns the view that was passed to bind, cast to LinearLayout.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passing a null parent and false leaves the root unattached, so the caller must add getRoot()
     * to a container itself.
     */
    public static HeaderBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_header, null, false));
    }

    /**
     * Each lookup searches the given view's hierarchy by id and yields null when nothing matches.
     */
    public static HeaderBinding bind(View view) {
        FrameLayout layoutBack = ViewBindings.findChildViewById(view, R.id.layoutBack);
        AppCompatImageView ivBack = ViewBindings.findChildViewById(view, R.id.ivBack);
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle);
        FrameLayout layoutEnd = ViewBindings.findChildViewById(view, R.id.layoutEnd);
        AppCompatTextView tvEndButton = ViewBindings.findChildViewById(view, R.id.tvEndButton);
        AppCompatImageView ivEndButton = ViewBindings.findChildViewById(view, R.id.ivEndButton);
        // All six children are required. The message does not say which one is missing, so when
        // layoutEnd alone is absent, the error looks the same as for any other.
        if (layoutBack == null || ivBack == null || tvTitle == null || layoutEnd == null || tvEndButton == null || ivEndButton == null) {
            throw new NullPointerException("Missing required view in layout_header");
        }
        // The cast throws ClassCastException if the passed root is not a LinearLayout, even when
        // every child was found.
        return new HeaderBinding((LinearLayout) view, layoutBack, ivBack, tvTitle, layoutEnd, tvEndButton, ivEndButton);
    }
}
