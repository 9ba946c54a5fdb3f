/*
 * Holder of an about screen's root LinearLayoutCompat, its header and three text views, all stored
 * as given. getRoot returns the container, which is the first constructor argument.
 */
package ui.binding2;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.component.view.HeaderView;
import androidx.viewbinding.ViewBinding;

/** View binding of the views its binder (com/cytalor/presenter/setting/about/AboutFragmentBindingFactory.java) finds, in that order. */
public final class AboutBinding implements ViewBinding {
    public final LinearLayoutCompat container;
    public final HeaderView header;
    public final AppCompatTextView extensionText;
    public final AppCompatTextView emailText;
    public final AppCompatTextView versionText;

    /**
     * The three text views share one type, so the binder's argument order alone decides which view
     * becomes extensionText, emailText or versionText.
     */
    public AboutBinding(LinearLayoutCompat container, HeaderView header, AppCompatTextView extensionText, AppCompatTextView emailText, AppCompatTextView versionText) {
        this.container = container;
        this.header = header;
        this.extensionText = extensionText;
        this.emailText = emailText;
        this.versionText = versionText;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return container;
    }
}
