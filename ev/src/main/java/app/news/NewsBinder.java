/*
 * Function reference to FragmentNewsBinding.bind that NewsFragment hands to
 * MiscHelper.viewBindingFragment to turn its root view into a FragmentNewsBinding. invoke checks
 * in a fixed order that six child IDs resolve under the given view and builds the binding from
 * four of them. The first lookup that returns null aborts with a NullPointerException naming that
 * resource.
 */
package app.news;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.notification.databinding.FragmentNewsBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class NewsBinder extends FunctionReferenceImpl implements Function1 {
    public static final NewsBinder INSTANCE;

    static {
        // Arity 1 plus the owner class, name and JVM signature of FragmentNewsBinding.bind, so the
        // reference describes itself as that method.
        NewsBinder binder = new NewsBinder(1, FragmentNewsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/notification/databinding/FragmentNewsBinding;", 0);
        INSTANCE = binder;
    }

    public NewsBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object p0) {
        View view = (View)p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        // missingId is set before each lookup, so whichever lookup returns null leaves its own ID
        // here for the error message.
        int missingId = 2131296766;
        ConstraintLayout emptyView = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131296766);
        if(emptyView != null) {
            missingId = 2131296866;
            // This child and the last one only have to exist; neither is passed to the binding.
            if((AppCompatImageView)ViewBindings.findChildViewById(view, 2131296866) != null) {
                missingId = 2131297009;
                ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, 2131297009);
                if(progressBar != null) {
                    missingId = 2131297161;
                    RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131297161);
                    if(recyclerView != null) {
                        missingId = 2131297540;
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout)ViewBindings.findChildViewById(view, 2131297540);
                        if(swipeRefresh != null) {
                            missingId = 2131297611;
                            if((AppCompatTextView)ViewBindings.findChildViewById(view, 2131297611) != null) {
                                // The root view must be a FrameLayout or this cast throws
                                // ClassCastException; the cast value itself is not used.
                                FrameLayout root = (FrameLayout)view;
                                return new FragmentNewsBinding(emptyView, progressBar, recyclerView, swipeRefresh);
                            }
                        }
                    }
                }
            }
        }

        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
