/*
 * Turns an inflated fragment root view into a RecyclerBinding and fails fast when a required child
 * view is absent. The single shared BINDER instance is handed to the view binding delegate, which
 * calls invoke with the fragment's view.
 */
package station.service.hour;

import androidx.viewbinding.ViewBindings;

import app.binding.RecyclerBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Reference to the fragment layout's bind(View), used by the view binding delegate.
public final class FragmentBindingFunction extends FunctionReferenceImpl implements Function1 {

    /**
     * Arity 1 matches invoke's single View argument; invoke never reads the owner, name or
     * signature, which only describe the reference.
     */
    public static final FragmentBindingFunction BINDER = new FragmentBindingFunction(1, RecyclerBinding.class, "bind", "bind(Landroid/view/View;)Lcom/dalsania/databinding/FragmentStationServiceHourBinding;", 0);

    public FragmentBindingFunction(int arity, Class Owner, String name, String signature, int Flags) {
        super(arity, Owner, name, signature, Flags);
    }

    @Override
    public final Object invoke(Object argument) {
        View p0 = (View)argument;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // i holds the id being checked, so the exception at the end names whichever lookup
        // returned null.
        int i = 2131297309;
        RecyclerView view = (RecyclerView)ViewBindings.findChildViewById(p0, i);
        if (view != null) {
            i = 2131297611;
            // The text view is only checked for presence; the binding keeps just the RecyclerView.
            if (((AppCompatTextView) ViewBindings.findChildViewById(p0, i)) != null) {
                ConstraintLayout root = (ConstraintLayout) p0;
                return new RecyclerBinding(view);
            }
        }
        // Reached when either lookup fails; getResourceName turns the id into a readable name for
        // the message.
        String resName = p0.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
