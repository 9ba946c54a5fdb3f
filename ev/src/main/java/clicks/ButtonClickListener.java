package clicks;

import com.component.view.HeaderView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** HeaderView's back button: runs the close-button listener, if set (the int is the decompiled lambda's case; HeaderView uses 1). */
public final class ButtonClickListener implements Function0<Unit> {
    public final HeaderView view;

    public ButtonClickListener(int variant, HeaderView view) {
        this.view = view;
    }

    @Override
    public Unit invoke() {
        Function0<Unit> listener = view.closeButtonListener;
        if (listener != null) {
            listener.invoke();
        }
        return Unit.INSTANCE;
    }
}
