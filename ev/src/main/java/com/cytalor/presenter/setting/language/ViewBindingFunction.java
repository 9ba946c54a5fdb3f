/*
 * Binds the language layout's root view to a FragmentLanguageBinding, acting as a Kotlin function
 * reference to FragmentLanguageBinding.bind that LanguageFragment gives to its binding delegate.
 * invoke looks up each required child by ID in a fixed order and builds the binding only when
 * every lookup succeeds. The first missing view ends the search, and its ID is the one named in
 * the thrown exception.
 */
package com.cytalor.presenter.setting.language;

import androidx.viewbinding.ViewBindings;
import app.ui.binding.ProgressBinding;
import app.ui.binding.FragmentLanguageBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.component.view.HeaderView;
import com.cytalor.R;

public final class ViewBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared single instance; arity 1 matches invoke's one View argument, and the name and
     * signature strings describe the referenced bind method.
     */
    public static final ViewBindingFunction BIND_VIEW = new ViewBindingFunction(1, FragmentLanguageBinding.class, "bind", "bind(Landroid/view/View;)Lcom/cytalor/databinding/FragmentLanguageBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        // "p0" is the parameter name reported if the view is null.
        Intrinsics.checkNotNullParameter(view, "p0");

        // Updated before each lookup, so after a failed lookup it still holds the ID of the view
        // that was not found.
        int id;
        id = R.id.backLayout;
        ConstraintLayout backLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (backLayout != null) {
            id = R.id.header;
            HeaderView header = (HeaderView) ViewBindings.findChildViewById(view, id);
            if (header != null) {
                id = R.id.imageView9;
                // imageView9 and textView11 are only checked for presence; neither is stored in
                // the binding.
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.iv_english_check;
                    AppCompatImageView englishCheck = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (englishCheck != null) {
                        id = R.id.iv_thai_check;
                        AppCompatImageView thaiCheck = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (thaiCheck != null) {
                            id = R.id.textView11;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.upsertProgressBinding;
                                View progressView = ViewBindings.findChildViewById(view, id);
                                if (progressView != null) {
                                    // The progress view must be a ProgressBar; the same object is
                                    // passed as both arguments of ProgressBinding.
                                    ProgressBar progressBar = (ProgressBar) progressView;
                                    ProgressBinding upsertProgressBinding = new ProgressBinding(progressBar, progressBar);
                                    id = R.id.saveLayout;
                                    ConstraintLayout saveLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (saveLayout != null) {
                                        // The root view itself must be a ConstraintLayout, or this
                                        // cast fails.
                                        return new FragmentLanguageBinding((ConstraintLayout) view, backLayout, header, englishCheck, thaiCheck, upsertProgressBinding, saveLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. The message names that view's resource, for
        // example "com.cytalor:id/saveLayout".
        String resourceName = view.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller gets either a complete binding or an
        // exception, never a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ViewBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        // Forwards the reference metadata to FunctionReferenceImpl unchanged.
        super(arity, owner, name, signature, flags);
    }
}
