/*
 * Holds the payment summary screen's six views: a root layout, an image button, an image, a list,
 * a linear layout and one text view. The constructor stores each argument in its field, and
 * getRoot returns root.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Views of fragment_payment_summary. */
public final class FragmentPaymentSummaryBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The field names give no role, so each view's role comes only from the argument its builder
     * passes in this position.
     */
    public final AppCompatImageButton button;
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public final LinearLayoutCompat layout;
    public final AppCompatTextView textView;

    public FragmentPaymentSummaryBinding(ConstraintLayout root, AppCompatImageButton button, AppCompatImageView imageView, RecyclerView recyclerView, LinearLayoutCompat layout, AppCompatTextView textView) {
        this.root = root;
        this.button = button;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.layout = layout;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
