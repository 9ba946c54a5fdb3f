/*
 * Turns an inflated layout root into a ProgressContentBinding by finding its content layout,
 * progress bar and recycler view by id. The single shared INSTANCE is handed to the fragment's
 * view-binding property as its bind function.
 */
package app.alronia;

import androidx.viewbinding.ViewBindings;

import view.binding.ProgressContentBinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AlroNiaBinder extends FunctionReferenceImpl implements Function1 {
    public static final AlroNiaBinder INSTANCE = new AlroNiaBinder(1, ProgressContentBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/ixnelio/databinding/FragmentAlroNiaBinding;", 0);

    // Looks up each required child view and fails with the id of the first one missing
    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        // id is set before each lookup, so after the first lookup that fails it still holds the id
        // that was not found, and the error can name it.
        int id = 2131296763;
        LinearLayoutCompat contentLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131296763);
        if (contentLayout != null) {
            id = 2131297318;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131297318);
            if (progressBar != null) {
                id = 2131297513;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131297513);
                if (recyclerView != null) {
                    return new ProgressContentBinding((ConstraintLayout) view, contentLayout, progressBar, recyclerView);
                }
            }
        }
        // Reached only when a lookup returned null; the view's resources turn that id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public AlroNiaBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
