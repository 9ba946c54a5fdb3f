/*
 * Runs when the remove button of one attachment row is clicked. It looks up the adapter's item at
 * the position captured at bind time and passes it to the adapter's listener. The listener is read
 * at click time, so a listener set after binding still gets the click. If it is null, nothing
 * happens.
 */
package feedback;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickLambda extends Lambda implements Function0 {
    public final UploadFileAdapter adapter;
    public final int position;

    public ItemClickLambda(UploadFileAdapter uploadFileAdapter, int position) {
        super(0);
        this.adapter = uploadFileAdapter;
        this.position = position;
    }

    @Override // functions.Function0
    public final Object invoke() {
        UploadFileAdapter uploadFileAdapter = this.adapter;
        FeedbackActionLambda feedbackActionLambda = uploadFileAdapter.listener;
        if (feedbackActionLambda != null) {
            // Gets whatever item sits at the captured position now. The adapter rebinds every row
            // after each removal, which keeps that position current.
            Object item = uploadFileAdapter.items.get(this.position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            feedbackActionLambda.invoke(item);
        }
        return Unit.INSTANCE;
    }
}
