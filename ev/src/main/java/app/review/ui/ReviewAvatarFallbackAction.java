/*
 * Switches a review's detail area from the avatar image to a colored initial-letter badge.
 * SingleReviewAdapter passes an instance to ImageLoaderHelper.loadImage along with the avatar URL.
 * Whenever the loader invokes it, the image is hidden, the letter frame is shown, a random tint is
 * chosen and the first character of the display name is written. The binding and model are fixed
 * at construction, so the action always updates the row it was created for.
 */
package app.review.ui;

import kotlin.ranges.IntRange;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import android.content.Context;

import app.binding.ItemDetailBinding;

import kotlin.collections.CollectionsKt;

import com.dalsania.domain.model.ReviewCommentModel;

import java.util.Collections;
import java.util.List;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;

public final class ReviewAvatarFallbackAction extends Lambda implements Function0 {
    public final ItemDetailBinding holder;
    public final ReviewCommentModel model;

    public ReviewAvatarFallbackAction(ItemDetailBinding itemDetailBinding, ReviewCommentModel reviewCommentModel) {
        super(0);
        this.holder = itemDetailBinding;
        this.model = reviewCommentModel;
    }

    /**
     * Uses INVISIBLE (4) rather than GONE, so the image keeps its space while the letter frame (0,
     * VISIBLE) is shown.
     */
    @Override
    public final Object invoke() {
        ItemDetailBinding itemDetailBinding = this.holder;
        itemDetailBinding.avatarImage.setVisibility(4);
        itemDetailBinding.frameLayout.setVisibility(0);
        Context context = itemDetailBinding.rootLayout.getContext();
        // Random background color for the initial-letter avatar
        List indices = CollectionsKt.toMutableList(new IntRange(1, 7));
        Collections.shuffle(indices);
        int i;
        // The first element of a shuffled 1..7 list is equally likely to be any value. Values 2 to
        // 7 pick their own color resource and 1 uses the default, so each invocation may give a
        // different tint.
        switch (((Number) CollectionsKt.first(indices)).intValue()) {
            case 2:
                i = 2131099678;
                break;
            case 3:
                i = 2131099679;
                break;
            case 4:
                i = 2131099680;
                break;
            case 5:
                i = 2131099681;
                break;
            case 6:
                i = 2131099682;
                break;
            case 7:
                i = 2131099683;
                break;
            default:
                i = 2131099677;
                break;
        }
        itemDetailBinding.iconView.setColorFilter(ContextCompat.getColor(context, i));
        String displayName = this.model.getDisplayName();
        // Same rule as the adapters: "Lee" shows "L" and an empty name shows nothing. A null name
        // shows the text null through String.valueOf(Object).
        itemDetailBinding.titleText.setText(displayName != null && displayName.isEmpty() ? "" : String.valueOf(displayName != null ? Character.valueOf(StringsKt.first(displayName)) : null));
        return Unit.INSTANCE;
    }
}
