/*
 * Holds a summary section rooted at a LinearLayoutCompat, made of a title text, a nested review
 * binding and a footer text. The constructor stores each argument twice, once under its layout
 * name and once under an alias, and the fields are final, so both names always refer to the same
 * object.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class SummaryBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat linearLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ItemReviewBinding detailBinding;

    @NonNull
    public final AppCompatTextView footerText;

    /** The same views under the names ReviewAdapter reads: the row-0 header, the more button and the review. */
    public final AppCompatTextView headerText;
    public final AppCompatTextView moreButton;
    public final ItemReviewBinding review;

    public SummaryBinding(
            @NonNull LinearLayoutCompat linearLayout,
            @NonNull AppCompatTextView title,
            @NonNull ItemReviewBinding content,
            @NonNull AppCompatTextView total
    ) {
        this.linearLayout = linearLayout;
        this.titleText = title;
        this.detailBinding = content;
        this.footerText = total;
        // The aliases carry no @NonNull mark but take the same non-null arguments: headerText is
        // the title, moreButton the footer text and review the content binding.
        this.headerText = title;
        this.moreButton = total;
        this.review = content;
    }

    @Override
    public View getRoot() {
        return linearLayout;
    }
}
