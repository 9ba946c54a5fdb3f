/*
 * Opens a full-screen image viewer for a list of review images, starting at a given position.
 * invoke receives the position and the list, then builds the viewer with an ImageLoaderComponent
 * that loads each entry as a URL. The viewer is shown only when the list has items; an empty list
 * logs a warning instead.
 */
package app.review2;

import android.content.Context;
import android.util.Log;
import com.stfalcon.imageviewer.StfalconImageViewer;

import com.dalsania.presenter.review.StationReviewDetailFragment;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowImageViewerAction extends Lambda implements Function2 {
    public final StationReviewDetailFragment fragment;

    public ShowImageViewerAction(StationReviewDetailFragment stationReviewDetailFragment) {
        // Lambda of arity 2
        super(2);
        this.fragment = stationReviewDetailFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = ((Number) obj).intValue();
        List list = (List) obj2;
        Intrinsics.checkNotNullParameter(list, "images");
        Context context = this.fragment.requireContext();
        StfalconImageViewer.Builder imageViewerConfig = new StfalconImageViewer.Builder<>(context, list, new ImageLoaderComponent(0));
        imageViewerConfig.withStartPosition(i);
        // The viewer is built before the emptiness check, so an empty list still creates a dialog
        // object that is never shown.
        StfalconImageViewer imageViewerDialog = imageViewerConfig.build();
        if (!list.isEmpty()) {
            imageViewerDialog.show();
        } else {
            Log.w(context.getString(2131951863), "Images list cannot be empty! Viewer ignored.");
        }
        return Unit.INSTANCE;
    }
}
