/*
 * Holds the views of one search result row: the operator image, the price container and its text,
 * and the title, details and top-label texts. They sit under a ConstraintLayout root that getRoot
 * returns as stored.
 */
package view.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Written from its caller (SearchResultsAdapter's view holder): one search result row. */
public final class SearchResultBinding implements ViewBinding {
    public final AppCompatImageView operatorImage;
    public final LinearLayoutCompat priceContainer;
    public final ConstraintLayout root;
    public final AppCompatTextView detailsText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView topLabel;

    /**
     * The root is the third argument, not the first. The last four parameters are all
     * AppCompatTextView, so swapping any of them still compiles but binds the wrong text.
     */
    public SearchResultBinding(AppCompatImageView operatorImage, LinearLayoutCompat priceContainer, ConstraintLayout root, AppCompatTextView detailsText, AppCompatTextView priceText, AppCompatTextView titleText, AppCompatTextView topLabel) {
        this.operatorImage = operatorImage;
        this.priceContainer = priceContainer;
        this.root = root;
        this.detailsText = detailsText;
        this.priceText = priceText;
        this.titleText = titleText;
        this.topLabel = topLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
