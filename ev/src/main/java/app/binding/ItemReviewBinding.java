/*
 * Binds a review item. bind finds eight children of the given view in a fixed order, binds the
 * included detail view through ItemDetailBinding.bind, then casts the root and calls the
 * constructor. The constructor stores every view twice, once under a lookup-based name and once
 * under a second name, so both sets of fields point at the same objects. A missing view stops the
 * chain and ends in a NullPointerException that names it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.prnd.readmore.ReadMoreTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a review item and holds a complete ItemDetailBinding for the included item_ItemReview
 * view.
 */
public final class ItemReviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Filled from default_ItemReview, which must be a ReadMoreTextView.
     */
    @NonNull
    public final ReadMoreTextView readMoreText;

    /**
     * Filled from detailLayout_ItemReview, and also exposed as imagesContainer.
     */
    @NonNull
    public final LinearLayoutCompat linearLayout;

    /**
     * Filled from iconOne_ItemReview, and also exposed as firstImage.
     */
    @NonNull
    public final AppCompatImageView iconOne;

    /**
     * Filled from iconTwo_ItemReview. No second field refers to this view.
     */
    @NonNull
    public final AppCompatImageView iconTwo;

    /**
     * Filled from iconLayout_ItemReview, and also exposed as moreImagesView.
     */
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Filled from iconThree_ItemReview, and also exposed as secondImage.
     */
    @NonNull
    public final AppCompatImageView iconThree;

    /**
     * Built by ItemDetailBinding.bind on the item_ItemReview view, and also exposed as detail.
     */
    @NonNull
    public final ItemDetailBinding detailBinding;

    /**
     * Filled from text_ItemReview, and also exposed as moreCountText.
     */
    @NonNull
    public final AppCompatTextView titleText;

    /** The same views under the names ReviewAdapter reads (the photo strip as in ReviewCommentViewHolder). */
    public final ConstraintLayout root;
    public final ReadMoreTextView commentText;
    public final ItemDetailBinding detail;
    public final LinearLayoutCompat imagesContainer;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final FrameLayout moreImagesView;
    public final AppCompatTextView moreCountText;

    /**
     * Assigns each argument to its own field and then to its second name. Both groups of fields
     * are final, so they never come to hold different views.
     */
    public ItemReviewBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ReadMoreTextView readMoreText,
            @NonNull LinearLayoutCompat linearLayout,
            @NonNull AppCompatImageView iconOne,
            @NonNull AppCompatImageView iconTwo,
            @NonNull FrameLayout frameLayout,
            @NonNull AppCompatImageView iconThree,
            @NonNull ItemDetailBinding detailBinding,
            @NonNull AppCompatTextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.readMoreText = readMoreText;
        this.linearLayout = linearLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.frameLayout = frameLayout;
        this.iconThree = iconThree;
        this.detailBinding = detailBinding;
        this.titleText = titleText;
        this.root = rootLayout;
        this.commentText = readMoreText;
        this.detail = detailBinding;
        this.imagesContainer = linearLayout;
        this.firstImage = iconOne;
        // secondImage takes iconThree rather than iconTwo, so it refers to the view under
        // iconThree_ItemReview.
        this.secondImage = iconThree;
        this.moreImagesView = frameLayout;
        this.moreCountText = titleText;
    }

    @NonNull
    public static ItemReviewBinding bind(@NonNull View root) {

        // Lookups stop at the first null. id then names that view in the exception below.
        int id = R.id.default_ItemReview;
        final ReadMoreTextView readMoreText = (ReadMoreTextView) ViewBindings.findChildViewById(root, id);
        if (readMoreText != null) {
            id = R.id.detailLayout_ItemReview;
            final LinearLayoutCompat linearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
            if (linearLayout != null) {
                id = R.id.iconOne_ItemReview;
                final AppCompatImageView iconOne = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                if (iconOne != null) {
                    id = R.id.iconTwo_ItemReview;
                    final AppCompatImageView iconTwo = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                    if (iconTwo != null) {
                        id = R.id.iconLayout_ItemReview;
                        final FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, id);
                        if (frameLayout != null) {
                            id = R.id.iconThree_ItemReview;
                            final AppCompatImageView iconThree = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                            if (iconThree != null) {
                                id = R.id.item_ItemReview;
                                // The included view is kept as a plain View here.
                                // ItemDetailBinding.bind later casts it to ConstraintLayout.
                                final View detailView = ViewBindings.findChildViewById(root, id);
                                if (detailView != null) {
                                    // Binding the nested layout can throw on its own, naming a
                                    // view inside it. That happens before text_ItemReview is
                                    // looked up, so a missing nested view is reported first.
                                    final ItemDetailBinding detailBinding = ItemDetailBinding.bind(detailView);
                                    id = R.id.text_ItemReview;
                                    final AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                    if (titleText != null) {
                                        // The root is cast to ConstraintLayout only after all
                                        // children were found.
                                        return new ItemReviewBinding((ConstraintLayout) root, readMoreText, linearLayout, iconOne, iconTwo, frameLayout, iconThree, detailBinding, titleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource name of the first missing view, in package:type/entry
        // form.
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns rootLayout, which is the same object as root.
        return this.rootLayout;
    }
}
