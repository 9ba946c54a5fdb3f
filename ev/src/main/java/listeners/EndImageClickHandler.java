/*
 * The Function0 that HeaderView's end image button runs. Each invoke reads
 * view.endImageButtonListener when tapped, so the listener may be set or replaced at any time
 * after construction.
 */
package listeners;

import com.component.view.HeaderView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** HeaderView's image end button: runs the end-image listener, if set. */
public final class EndImageClickHandler implements Function0<Unit> {
    public final HeaderView view;

    /**
     * Arguments come in the order (variant, view), the reverse of EndClickHandler; variant is not
     * stored.
     */
    public EndImageClickHandler(int variant, HeaderView view) {
        this.view = view;
    }

    @Override
    public Unit invoke() {
        // A local copy, so the null check and the call use the same listener.
        Function0<Unit> listener = view.endImageButtonListener;
        if (listener != null) {
            listener.invoke();
        }
        return Unit.INSTANCE;
    }
}
