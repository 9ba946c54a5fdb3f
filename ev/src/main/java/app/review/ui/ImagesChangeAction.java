/*
 * Two-argument callback that unpacks an index and an image list and forwards both to a
 * ReviewRefreshOrImageViewerLambda.
 */
package app.review.ui;

import app.review2.ReviewRefreshOrImageViewerLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.List;

public final class ImagesChangeAction extends Lambda implements Function2 {
    public final ReviewRefreshOrImageViewerLambda listener;

    public ImagesChangeAction(ReviewRefreshOrImageViewerLambda refreshOrImageViewerLambda) {
        super(2);
        this.listener = refreshOrImageViewerLambda;
    }

    /**
     * The first argument must be a Number and is narrowed to int. A null list throws from
     * checkNotNullParameter before the listener is consulted, and a null listener turns the call
     * into a no-op that still returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        List list = (List) obj2;
        Intrinsics.checkNotNullParameter(list, "images");
        ReviewRefreshOrImageViewerLambda refreshOrImageViewerLambda = this.listener;
        if (refreshOrImageViewerLambda != null) {
            refreshOrImageViewerLambda.invoke(intValue, list);
        }
        return Unit.INSTANCE;
    }
}
