/*
 * Binds the fragment_top_up layout. bind looks up the header, the recycler view and the amount
 * text under the given root by ID, in that order, and wraps them with the root cast to
 * ConstraintLayout. The first lookup that returns null stops the chain, and the thrown message
 * names that view's resource ID.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.component.view.HeaderView;
import com.fenriria.ev.R;

/** Views of fragment_top_up: header, the amount grid and the top-up button (amountText). */
public final class FragmentTopUpBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final HeaderView header;
    public final RecyclerView recyclerView;
    public final AppCompatTextView amountText;

    public FragmentTopUpBinding(ConstraintLayout root, HeaderView header, RecyclerView recyclerView, AppCompatTextView amountText) {
        this.root = root;
        this.header = header;
        this.recyclerView = recyclerView;
        this.amountText = amountText;
    }

    /**
     * view must be the inflated layout root itself, because it is cast to ConstraintLayout on
     * success.
     */
    public static FragmentTopUpBinding bind(View view) {
        // id always holds the ID currently being looked up, so after a failed lookup it names the
        // missing view in the exception below.
        int id = R.id.header;
        HeaderView header = (HeaderView) ViewBindings.findChildViewById(view, id);
        if (header != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.amountText;
                AppCompatTextView amountText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (amountText != null) {
                    return new FragmentTopUpBinding((ConstraintLayout) view, header, recyclerView, amountText);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
