/*
 * Acts as a two-argument callback whose behavior depends on kind. Kind 0 takes a request key and a
 * Bundle, checks only that both are non-null, and makes the station review fragment reload its
 * reviews. Any other kind takes a start index and a list of image strings and opens a full-screen
 * image viewer using the station info fragment's context. owner must be the fragment type matching
 * the kind, or the cast throws ClassCastException.
 */
package app.review2;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.dalsania.presenter.review.StationReviewFragment;
import com.dalsania.presenter.view.StationInfoFragment;

import java.util.List;

import base.BaseFragment;
import com.stfalcon.imageviewer.StfalconImageViewer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class ReviewRefreshOrImageViewerLambda extends Lambda implements Function2 {
    public final int kind;
    public final BaseFragment owner;

    public ReviewRefreshOrImageViewerLambda(BaseFragment owner, int kind) {
        super(2);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                String requestKey = (String) first;
                Bundle bundle = (Bundle) second;
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                KProperty<Object>[] properties = StationReviewFragment.propertyRefs;
                ((StationReviewFragment) owner).reloadReviews();
                break;
            default:
                // first must be a Number; its int value is the start position, so 2 opens the
                // third image.
                int index = ((Number) first).intValue();
                List<String> imageList = (List) second;
                Intrinsics.checkNotNullParameter(imageList, "images");
                Context context = ((StationInfoFragment) this.owner).requireContext();
                ReviewImageLoader options = new ReviewImageLoader();
                StfalconImageViewer.Builder builder = new StfalconImageViewer.Builder<>(context, imageList, options);
                builder.withStartPosition(index);
                StfalconImageViewer imageViewer = builder.build();
                // The viewer is built before this check, but with an empty list it is never shown
                // and only a warning is logged.
                if (imageList.isEmpty()) {
                    Log.w(context.getString(2131951863), "Images list cannot be empty! Viewer ignored.");
                } else {
                    imageViewer.show();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
