/*
 * Builds a FragmentHomeBinding from the home fragment's root view, as a single shared Function1
 * that HomeFragment passes to MiscHelper.viewBindingFragment. invoke looks up the required
 * children one after another and stops at the first one that is absent, throwing with that child's
 * resource name.
 */
package com.home.presenter;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.home.databinding.FragmentHomeBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ProgressBinding;

public final class Binder2 extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance that describes the one-argument bind(View) on FragmentHomeBinding; arity 1
     * matches the single View that invoke takes.
     */
    public static final Binder2 INSTANCE = new Binder2(1, FragmentHomeBinding.class, "bind", "bind(Landroid/view/View;)Lcom/home/databinding/FragmentHomeBinding;", 0);

    public Binder2(int arity, Class ownerClass, String name, String signature, int flags) {
        super(arity, ownerClass, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // i holds the id being looked up, so the throw after the chain names the child that was
        // missing. It is set before each lookup, and for the container it is set after that lookup
        // fails.
        int i = 2131296487;
        BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(p0, 2131296487);
        if (bottomNavigation != null) {
            i = 2131296957;
            View progressOverLay = ViewBindings.findChildViewById(p0, 2131296957);
            if (progressOverLay != null) {
                // The overlay child is cast to ProgressBar and passed as both arguments of
                // ProgressBinding.
                ProgressBar progressHolder = (ProgressBar) progressOverLay;
                ProgressBinding progressBinding = new ProgressBinding(progressHolder, progressHolder);
                // The container is only checked for presence and is not passed on; the binding is
                // built from the root, the bar and progressBinding.
                FragmentContainerView navControllerHostContainer = (FragmentContainerView) ViewBindings.findChildViewById(p0, 2131297134);
                if (navControllerHostContainer != null) {
                    return new FragmentHomeBinding((ConstraintLayout) p0, bottomNavigation, progressBinding);
                }
                i = 2131297134;
            }
        }
        // getResourceName turns the failing id into its full name for the message; on success the
        // root is cast to ConstraintLayout, so any other root type throws ClassCastException.
        String resourceName = p0.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
