/*
 * Holds the transaction-detail screen's root, positive-action button, content container and
 * header, plus three nested bindings for status, summary and details. All fields are set once by
 * the constructor, and getRoot returns the first argument.
 */
package databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ImageTextBinding;
import app.ui.binding.ProgressBinding;

import com.component.view.HeaderView;

/** Views of fragment_transaction_detail, with its status, summary and details sections. */
public final class FragmentTransactionDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView btnPositiveAction;
    public final ConstraintLayout content;
    public final HeaderView header;
    /**
     * The progress, details, status and summary entries are bindings of their own, so callers
     * reach their children one level deeper.
     */
    public final ProgressBinding progress;
    public final DetailsBinding details;
    public final ImageTextBinding statusSection;
    public final SummaryBinding summary;

    /**
     * Parameters follow field order. The nested bindings have distinct types, so the compiler
     * rejects them if they are swapped.
     */
    public FragmentTransactionDetailBinding(ConstraintLayout root, AppCompatTextView btnPositiveAction, ConstraintLayout content, HeaderView header, ProgressBinding progress, DetailsBinding details, ImageTextBinding statusSection, SummaryBinding summary) {
        this.root = root;
        this.btnPositiveAction = btnPositiveAction;
        this.content = content;
        this.header = header;
        this.progress = progress;
        this.details = details;
        this.statusSection = statusSection;
        this.summary = summary;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
