package listeners;

import android.content.Context;
import android.view.LayoutInflater;

import databinding.HeaderBinding;
import kotlin.jvm.functions.Function0;

/** Lazily inflates HeaderView's layout (the int is the decompiled lambda's case; HeaderView uses 0). */
public final class HeaderBindingFactory implements Function0<HeaderBinding> {
    public final Context context;

    public HeaderBindingFactory(int variant, Context context) {
        this.context = context;
    }

    @Override
    public HeaderBinding invoke() {
        return HeaderBinding.inflate(LayoutInflater.from(context));
    }
}
