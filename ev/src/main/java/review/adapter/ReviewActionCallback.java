/*
 * Packs one of two deferred taps into a no-argument Kotlin function, with kind choosing which one
 * runs. Kind 0 forwards a review to a ReviewItemViewHolder's onMoreClick handler, and any other
 * kind opens a charger from a ChargerWidget. target and payload are untyped, so the casts in
 * invoke throw ClassCastException when they do not match the kind.
 */
package review.adapter;

import biometric.BiometricSession;
import app.charger.ChargerViewModel;

import com.component.view.charger.ChargerWidget;
import com.dalsania.domain.model.ReviewCommentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReviewActionCallback extends Lambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ReviewActionCallback(int kind, Object target, Object payload) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        Object owner;
        switch (this.kind) {
            case 0:
                owner = this.target;
                // The handler is read when the tap fires, not at construction, and a null handler
                // makes the tap a no-op.
                Lambda lambda = ((ReviewItemViewHolder) owner).onMoreClick;
                if (lambda != null) {
                    ((Function1) lambda).invoke((ReviewCommentModel) this.payload);
                }
                return Unit.INSTANCE;
            default:
                owner = this.target;
                BiometricSession session = ChargerWidget.crossRouterFor((ChargerWidget) owner);
                ChargerViewModel viewModel = ChargerWidget.viewModelFor((ChargerWidget) owner);
                // Passes null first, then the widget view model's status as read at tap time.
                session.openCharger(null, viewModel.getStatus());
                return Unit.INSTANCE;
        }
    }
}
