package com.home.presenter.consent;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.ProgressBinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.component.view.HeaderView;

import databinding.FragmentAcceptTermAndPolicyBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AcceptTermAndPolicyBinder extends FunctionReferenceImpl implements Function1 {
    public static final AcceptTermAndPolicyBinder INSTANCE = new AcceptTermAndPolicyBinder(1, FragmentAcceptTermAndPolicyBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/home/databinding/FragmentAcceptTermAndPolicyBinding;", 0);

    // Looks up every required child view; the id of the first missing one goes into the error.
    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        int missingId = 2131296425;
        AppCompatTextView doneButton = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296425);
        if (doneButton != null) {
            missingId = 2131296465;
            AppCompatTextView declineButton = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296465);
            if (declineButton != null) {
                missingId = 2131296712;
                WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131296712);
                if (webView != null) {
                    missingId = 2131296839;
                    if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131296839) != null) {
                        missingId = 2131296851;
                        HeaderView header = (HeaderView) ViewBindings.findChildViewById(view, 2131296851);
                        if (header != null) {
                            missingId = 2131296957;
                            View progressView = ViewBindings.findChildViewById(view, 2131296957);
                            if (progressView != null) {
                                ProgressBar progressBar = (ProgressBar) progressView;
                                ProgressBinding progressBinding = new ProgressBinding(progressBar, progressBar);
                                missingId = 2131297002;
                                if (ViewBindings.findChildViewById(view, 2131297002) != null) {
                                    missingId = 2131297455;
                                    AppCompatTextView nextButton = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297455);
                                    if (nextButton != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        return new FragmentAcceptTermAndPolicyBinding(root, doneButton, declineButton, webView, header, progressBinding, nextButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public AcceptTermAndPolicyBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
