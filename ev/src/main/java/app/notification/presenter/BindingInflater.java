/*
 * Turns an already inflated fragment_notification root View into a FragmentNotificationBinding,
 * checking that each required child exists before building it. NotificationFragment passes
 * INSTANCE to MiscHelper.viewBindingFragment as the binding function.
 */
package app.notification.presenter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.notification.R;
import com.notification.databinding.FragmentNotificationBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Function-reference metadata naming FragmentNotificationBinding.bind with one parameter; the
     * shared instance carries no state.
     */
    public static final BindingInflater INSTANCE = new BindingInflater(1, FragmentNotificationBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/notification/databinding/FragmentNotificationBinding;", 0);

    public BindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i2 always holds the id of the view currently being looked up, so when a lookup returns
        // null the throw below names that view.
        int i2 = R.id.emptyLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.emptyLayout);
        if (constraintLayout != null) {
            i2 = R.id.imgNoNotification;
            // imgNoNotification and tvTitle are only checked for existence; the binding stores the
            // other four children plus the root.
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgNoNotification)) != null) {
                i2 = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                if (progressBar != null) {
                    i2 = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                    if (recyclerView != null) {
                        i2 = R.id.refreshLayout;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refreshLayout);
                        if (swipeRefreshLayout != null) {
                            i2 = R.id.tvTitle;
                            if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTitle)) != null) {
                                // The root must be a FrameLayout, otherwise this cast throws
                                // ClassCastException.
                                return new FragmentNotificationBinding((FrameLayout) view, constraintLayout, progressBar, recyclerView, swipeRefreshLayout);
                            }
                        }
                    }
                }
            }
        }
        // For example, if every view is present except refreshLayout, i2 equals R.id.refreshLayout
        // here and the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
