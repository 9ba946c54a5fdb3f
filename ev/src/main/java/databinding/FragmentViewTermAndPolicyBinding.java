/*
 * Holds the terms-and-policy screen's web view, header, progress binding, message text and retry
 * control as final fields that the constructor sets once. getRoot returns the ConstraintLayout
 * passed first.
 */
package databinding;

import android.webkit.WebView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.ProgressBinding;
import com.component.view.HeaderView;
import androidx.viewbinding.ViewBinding;

/** View binding of the views its binder (com/cytalor/presenter/setting/term/BindingFactory.java) finds, in that order. */
public final class FragmentViewTermAndPolicyBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The retry control and the message are both AppCompatTextView, so swapping their arguments
     * compiles without error.
     */
    public final AppCompatTextView retryButton;
    public final WebView webView;
    public final HeaderView header;
    /**
     * This is a nested binding, not a single view.
     */
    public final ProgressBinding progress;
    public final AppCompatTextView messageText;

    public FragmentViewTermAndPolicyBinding(ConstraintLayout root, AppCompatTextView retryButton, WebView webView, HeaderView header, ProgressBinding progress, AppCompatTextView messageText) {
        this.root = root;
        this.retryButton = retryButton;
        this.webView = webView;
        this.header = header;
        this.progress = progress;
        this.messageText = messageText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
