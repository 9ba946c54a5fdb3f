/*
 * Builds a FragmentPlaceSavedBinding from a fragment's root view by finding its content, progress
 * bar and recycler view children, in that fixed order. SavedPlacesFragment passes the shared
 * INSTANCE to its view-binding delegate. The first child found missing raises a
 * NullPointerException that names its resource.
 */
package app.place.saved2;

import androidx.viewbinding.ViewBindings;

import com.ixnelio.R;
import com.ixnelio.databinding.FragmentPlaceSavedBinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceSavedBinder extends FunctionReferenceImpl implements Function1 {
    public static final PlaceSavedBinder INSTANCE = new PlaceSavedBinder(1, FragmentPlaceSavedBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnelio/databinding/FragmentPlaceSavedBinding;", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object view) {
        View p0 = (View) view;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // i is set before each lookup, so the exception below names the view that was not found.
        int i = R.id.content;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(p0, R.id.content);
        if (linearLayoutCompat != null) {
            i = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(p0, R.id.progress_bar);
            if (progressBar != null) {
                i = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(p0, R.id.recycler_view);
                if (recyclerView != null) {
                    ConstraintLayout root = (ConstraintLayout) p0;
                    return new FragmentPlaceSavedBinding(linearLayoutCompat, progressBar, recyclerView);
                }
            }
        }
        // Any layout change that drops or renames one of the three ids makes every bind fail here.
        throw new NullPointerException("Missing required view with ID: " + p0.getResources().getResourceName(i));
    }

    public PlaceSavedBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
