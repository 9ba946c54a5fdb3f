package app.filter.connector;

import view.binding.BottomSheetDialogFilterBinding;

import android.view.View;

import nb.l_2;

import ob.j_2;

/**
 * Wraps BottomSheetDialogFilterBinding.bind as a one-argument function; it binds the view inflated
 * in onCreateView and inflates nothing itself.
 */
public final class BottomSheetBindingFactory extends j_2 implements l_2 {
    public static final BottomSheetBindingFactory INSTANCE = new BottomSheetBindingFactory(1, BottomSheetDialogFilterBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnelio/databinding/BottomSheetDialogFilterBinding;", 0);

    public BottomSheetBindingFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object j(Object obj) {
        View view = (View) obj;
        ob.l_2.f(view, "p0");
        return BottomSheetDialogFilterBinding.bind(view);
    }
}
