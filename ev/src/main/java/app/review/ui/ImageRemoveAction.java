/*
 * Click callback for a photo's remove control that passes the PhotoItem at the captured position
 * to the adapter's listener.
 */
package app.review.ui;

import app.review2.WriteReviewActionLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ImageRemoveAction extends Lambda implements Function0 {
    public final ImageAdapter adapter;
    public final int position;

    public ImageRemoveAction(ImageAdapter imageAdapter, int i) {
        super(0);
        this.adapter = imageAdapter;
        this.position = i;
    }

    /**
     * Reads listener and items from the adapter at click time, not at bind time. With no listener
     * set nothing happens, and the list itself is never modified here.
     */
    @Override
    public final Object invoke() {
        ImageAdapter imageAdapter = this.adapter;
        WriteReviewActionLambda writeReviewActionLambda = imageAdapter.listener;
        if (writeReviewActionLambda != null) {
            Object obj = imageAdapter.items.get(this.position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            writeReviewActionLambda.invoke(obj);
        }
        return Unit.INSTANCE;
    }
}
