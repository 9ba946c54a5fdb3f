package viewbinding;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.binding3.MyCarSelectorBoxBinding;

/**
 * Lazy initialiser of a custom view's binding, inflated from the view's context. Variant 2 is
 * MyCarSelectorBoxView's box; it is the only one used.
 */
public final class BindingInitializer extends Lambda<Object> implements Function0<Object> {
    public final int variant;
    public final Context context;

    public BindingInitializer(int variant, Context context) {
        super(0);
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        if (this.variant == 2) {
            return MyCarSelectorBoxBinding.inflate(LayoutInflater.from(this.context));
        }
        throw new IllegalStateException("Unknown binding variant " + this.variant);
    }
}
