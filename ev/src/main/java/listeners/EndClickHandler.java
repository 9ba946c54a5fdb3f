/*
 * The Function0 that HeaderView's end text button runs. Each invoke reads view.endButtonListener
 * at that moment, so the listener can be set or replaced after this handler is created.
 */
package listeners;

import com.component.view.HeaderView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** HeaderView's text end button: runs the end-button listener, if set. */
public final class EndClickHandler implements Function0<Unit> {
    public final HeaderView view;

    /**
     * variant is accepted but not stored; only the header view is kept.
     */
    public EndClickHandler(HeaderView view, int variant) {
        this.view = view;
    }

    @Override
    public Unit invoke() {
        // A local copy, so the null check and the call see the same listener.
        Function0<Unit> listener = view.endButtonListener;
        if (listener != null) {
            listener.invoke();
        }
        return Unit.INSTANCE;
    }
}
