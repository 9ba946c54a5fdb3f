/*
 * Click callback for a gallery thumbnail that forwards the tapped position and the whole image
 * list to a viewer action.
 */
package app.review.ui;

import app.review2.ShowImageViewerAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.List;

public final class ImageClickAction extends Lambda implements Function0 {
    public final ShowImageViewerAction listener;
    public final int position;
    public final List<String> images;

    public ImageClickAction(ShowImageViewerAction showImageViewerAction, int i, List list) {
        super(0);
        this.listener = showImageViewerAction;
        this.position = i;
        this.images = list;
    }

    /**
     * The listener and list are the ones captured at bind time. A null listener makes the click a
     * no-op, and Unit is returned to satisfy Function0.
     */
    @Override
    public final Object invoke() {
        ShowImageViewerAction showImageViewerAction = this.listener;
        if (showImageViewerAction != null) {
            showImageViewerAction.invoke(this.position, this.images);
        }
        return Unit.INSTANCE;
    }
}
