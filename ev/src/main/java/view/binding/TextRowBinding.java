/*
 * Holds a LinearLayoutCompat row with three text views, each reachable under two field names.
 */
package view.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class TextRowBinding implements ViewBinding {
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final LinearLayoutCompat rootView;
    public final AppCompatTextView thirdText;
    // SearchAdapter's names for the three texts, taken in id order (aapt numbers ids by name):
    // icon, subtitle, title.
    public final AppCompatTextView icon;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;

    /**
     * icon, subtitle and title alias firstText, secondText and thirdText: each pair refers to the
     * same object, so a change made through one name shows through the other.
     */
    public TextRowBinding(LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        this.rootView = linearLayoutCompat;
        this.firstText = appCompatTextView;
        this.secondText = appCompatTextView2;
        this.thirdText = appCompatTextView3;
        this.icon = appCompatTextView;
        this.subtitle = appCompatTextView2;
        this.title = appCompatTextView3;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
