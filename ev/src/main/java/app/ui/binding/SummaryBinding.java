/*
 * Groups a header text view, a LinearLayoutCompat container and a subtitle text view into a
 * ViewBinding. getRoot returns the header, not the container, so the header is what the binding
 * treats as its root view.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class SummaryBinding implements ViewBinding {
    public final AppCompatTextView header;
    public final LinearLayoutCompat container;
    public final AppCompatTextView subtitle;

    public SummaryBinding(AppCompatTextView header, LinearLayoutCompat container, AppCompatTextView subtitle) {
        this.header = header;
        this.container = container;
        this.subtitle = subtitle;
    }

    @Override
    public AppCompatTextView getRoot() {
        return this.header;
    }
}
