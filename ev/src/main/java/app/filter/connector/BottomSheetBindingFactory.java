package app.filter.connector;

import view.binding.ButtonListBinding;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps ButtonListBinding.bind (the sheet's BottomSheetDialogFilterBinding) as a one-argument function; it binds the view inflated
 * in onCreateView and inflates nothing itself.
 */
public final class BottomSheetBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final BottomSheetBindingFactory INSTANCE = new BottomSheetBindingFactory(1, ButtonListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnelio/databinding/BottomSheetDialogFilterBinding;", 0);

    public BottomSheetBindingFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return ButtonListBinding.bind(view);
    }
}
