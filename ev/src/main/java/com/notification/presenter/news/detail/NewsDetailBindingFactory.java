/*
 * Function object that binds an inflated news-detail layout to a FragmentNewsDetailBinding;
 * NewsDetailFragment hands INSTANCE to MiscHelper.viewBindingFragment. invoke looks up the date,
 * body, header, image, progress and title children in that order. It builds the binding from the
 * root view only when all six are found. The first missing child ends the search, and its resource
 * name is reported in a NullPointerException.
 */
package com.notification.presenter.news.detail;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ProgressBinding;

import com.component.view.HeaderView;
import com.notification.R;
import com.notification.databinding.FragmentNewsDetailBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class NewsDetailBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared single instance, described as a one-argument reference to
     * FragmentNewsDetailBinding.bind taking a View.
     */
    public static final NewsDetailBindingFactory INSTANCE = new NewsDetailBindingFactory(1, FragmentNewsDetailBinding.class, "bind", "bind(Landroid/view/View;)Lcom/notification/databinding/FragmentNewsDetailBinding;", 0);

    public NewsDetailBindingFactory(int arity, Class cls, String str, String str2, int flags) {
        super(arity, cls, str, str2, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // id is set before each lookup so the thrown message names the view that was missing. For
        // example, if the header is absent, id still holds R.id.header when the nested checks fall
        // through.
        int id = R.id.date;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.date);
        if (appCompatTextView != null) {
            id = R.id.body;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.body);
            if (appCompatTextView2 != null) {
                id = R.id.header;
                HeaderView headerView = (HeaderView) ViewBindings.findChildViewById(view, R.id.header);
                if (headerView != null) {
                    id = R.id.image;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image);
                    if (appCompatImageView != null) {
                        id = R.id.progress;
                        View progressView = ViewBindings.findChildViewById(view, R.id.progress);
                        if (progressView != null) {
                            // The progress child is wrapped in its own ProgressBinding before the
                            // title is looked up.
                            ProgressBinding progressBinding = ProgressBinding.bind(progressView);
                            id = R.id.title;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (appCompatTextView3 != null) {
                                // The root passed in must be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                return new FragmentNewsDetailBinding((ConstraintLayout) view, appCompatTextView, appCompatTextView2, headerView, appCompatImageView, progressBinding, appCompatTextView3);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form of the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
