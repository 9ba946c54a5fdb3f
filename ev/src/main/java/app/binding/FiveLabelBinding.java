/*
 * Looks up five required text labels under a root view and keeps them as fields, so callers can
 * set each label directly. bind checks the IDs one at a time and stops at the first missing one,
 * throwing a NullPointerException that names that resource. The binding is built only when every
 * lookup succeeds.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FiveLabelBinding implements ViewBinding {
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelTwo;

    public FiveLabelBinding(AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
        this.labelOne = appCompatTextView;
        this.labelTwo = appCompatTextView2;
        this.labelThree = appCompatTextView3;
        this.labelFour = appCompatTextView4;
        this.labelFive = appCompatTextView5;
    }

    public static FiveLabelBinding bind(View view) {
        // i always holds the ID being looked up, so the throw after the nested checks names the
        // first absent view; for example, if the third lookup returns null, i was set to that ID
        // just before, and no later ID is tried.
        int i = 2131296666;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296666);
        if (appCompatTextView != null) {
            // This view must exist but is not stored: the result is only tested against null, so a
            // missing view still fails bind while a present one is dropped.
            i = 2131296997;
            if (ViewBindings.findChildViewById(view, 2131296997) != null) {
                i = 2131297529;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297529);
                if (appCompatTextView2 != null) {
                    i = 2131297611;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297611);
                    if (appCompatTextView3 != null) {
                        i = 2131297813;
                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297813);
                        if (appCompatTextView4 != null) {
                            i = 2131297814;
                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297814);
                            if (appCompatTextView5 != null) {
                                // The cast requires the root to be a ConstraintLayout; any other
                                // root type makes bind throw ClassCastException here instead of
                                // returning.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                // Labels are numbered by order among the stored views: labelOne is
                                // the first lookup, labelTwo the third, and so on, since the
                                // second lookup is not kept.
                                return new FiveLabelBinding(appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5);
                            }
                        }
                    }
                }
            }
        }
        // Reached on any null lookup; getResourceName turns the numeric ID in i into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        // The root is not kept; the children were looked up among its direct children, so it is their parent.
        return (View) labelOne.getParent();
    }
}
