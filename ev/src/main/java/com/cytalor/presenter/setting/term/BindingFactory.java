/*
 * Turns the root view of the term-and-policy layout into a FragmentViewTermAndPolicyBinding,
 * packaged as a one-argument Kotlin function so the fragment can hand it to its view-binding
 * delegate. The shared INSTANCE is a function reference to the binding class's static bind(View).
 * invoke looks up the required children by ID in a fixed order, and at the first one absent it
 * throws a NullPointerException that names that ID's resource.
 */
package com.cytalor.presenter.setting.term;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ProgressBinding;
import databinding.FragmentViewTermAndPolicyBinding;

import com.component.view.HeaderView;

public final class BindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches invoke's single View argument, and owner, name and JVM signature identify
     * the referenced bind method.
     */
    public static final BindingFactory INSTANCE = new BindingFactory(1, FragmentViewTermAndPolicyBinding.class, "bind", "bind(Landroid/view/View;)Lcom/cytalor/databinding/FragmentViewTermAndPolicyBinding;", 0);

    public BindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument makes checkNotNullParameter throw before any lookup, and an argument
        // that is not a View fails at this cast.
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i2 is set to each ID just before that lookup, so once the nested checks stop it holds
        // the first ID not found. For example, if the WebView is missing, i2 still holds the ID
        // set right before its lookup.
        int i2 = 2131296465;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296465);
        if (appCompatTextView != null) {
            i2 = 2131296712;
            WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131296712);
            if (webView != null) {
                i2 = 2131296839;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131296839);
                if (linearLayoutCompat != null) {
                    i2 = 2131296851;
                    HeaderView headerView = (HeaderView) ViewBindings.findChildViewById(view, 2131296851);
                    if (headerView != null) {
                        i2 = 2131296957;
                        View progressView = ViewBindings.findChildViewById(view, 2131296957);
                        if (progressView != null) {
                            // The progress child is cast to ProgressBar and wrapped so that the
                            // ProgressBinding's root and its indicator are the same bar.
                            ProgressBar progressBar = (ProgressBar) progressView;
                            ProgressBinding progressBinding = new ProgressBinding(progressBar, progressBar);
                            i2 = 2131297002;
                            if (ViewBindings.findChildViewById(view, 2131297002) != null) {
                                i2 = 2131297163;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297163);
                                if (appCompatTextView2 != null) {
                                    // The root is cast to ConstraintLayout, so a root of another
                                    // type throws ClassCastException even when every child was
                                    // found.
                                    return new FragmentViewTermAndPolicyBinding((ConstraintLayout) view, appCompatTextView, webView, headerView, progressBinding, appCompatTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the numeric ID into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
