/*
 * Holds a deferred tap whose handler is looked up only when invoke runs, so a handler set or
 * replaced after construction is the one called. ReviewItemViewHolder supplies onPhotoClick for
 * kind 0, and StationDetailBottomSheetView supplies its remove-stop listener for any other kind.
 */
package review.adapter;


import com.ixnelio.presenter.main.view.customview.station.StationDetailBottomSheetView;
import com.dalsania.domain.model.ReviewCommentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import share.data.domain.station.model.StationInfoModel;

/**
 * Uses the same kind dispatch: 0 forwards a photo tap, and
 * any other kind forwards a remove-stop tap. A cast throws if target or payload does not match the
 * kind.
 */
public final class ReviewRemoveStopCallback extends Lambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ReviewRemoveStopCallback(int kind, Object target, Object payload) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        Object value;
        switch (this.kind) {
            case 0:
                value = this.target;
                Lambda lambda_onPhotoClick = ((ReviewItemViewHolder) value).onPhotoClick;
                // A null handler skips the call, and invoke still returns Unit.
                if (lambda_onPhotoClick != null) {
                    ((Function1) lambda_onPhotoClick).invoke((ReviewCommentModel) this.payload);
                }
                return Unit.INSTANCE;
            default:
                // The listener is fetched from the bottom sheet at tap time and called with the
                // payload cast to StationInfoModel; a null listener skips the call.
                value = ((StationDetailBottomSheetView) this.target).getClickRemoveStopListener();
                if (value != null) {
                    ((Function1) value).invoke((StationInfoModel) this.payload);
                }
                return Unit.INSTANCE;
        }
    }
}
