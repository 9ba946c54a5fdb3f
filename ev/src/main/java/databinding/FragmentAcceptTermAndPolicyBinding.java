/*
 * Holds the views of the screen for accepting terms and policies: a WebView, a header, three text
 * buttons and a progress binding. The constructor stores each reference in its parameter order,
 * and getRoot returns root.
 */
package databinding;

import android.webkit.WebView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.ProgressBinding;
import com.component.view.HeaderView;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_accept_term_and_policy: the views its binder (com/home/presenter/consent/AcceptTermAndPolicyBinder.java) finds, in that order. */
public final class FragmentAcceptTermAndPolicyBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView doneButton;
    public final AppCompatTextView declineButton;
    public final WebView webView;
    public final HeaderView header;
    /**
     * A nested binding object rather than a view; the progress views are reached through it.
     */
    public final ProgressBinding progressView;
    public final AppCompatTextView nextButton;

    /**
     * doneButton, declineButton and nextButton share one type, so the argument order alone decides
     * which view each field names.
     */
    public FragmentAcceptTermAndPolicyBinding(ConstraintLayout root, AppCompatTextView doneButton, AppCompatTextView declineButton, WebView webView, HeaderView header, ProgressBinding progressView, AppCompatTextView nextButton) {
        this.root = root;
        this.doneButton = doneButton;
        this.declineButton = declineButton;
        this.webView = webView;
        this.header = header;
        this.progressView = progressView;
        this.nextButton = nextButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
