/*
 * Converts an inflated prompt-pay layout into a FragmentPromptPayBinding, either fully populated
 * or not at all. The shared INSTANCE is a Kotlin function reference, so it can be handed to code
 * that expects a Function1 from View to binding. invoke works through thirteen child IDs in a
 * fixed order, recording the current ID before each lookup and nesting the rest inside that
 * lookup's null check. Two of the children are wrapped in nested bindings (ProgressBinding and
 * ConstraintBinding) before the outer binding is built from the root, eleven child views and those
 * two nested bindings.
 */
package com.wallet.presenter.payment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.ui.binding.ConstraintBinding;
import app.ui.binding.ProgressBinding;

import com.component.view.HeaderView;
import com.wallet.R;
import com.wallet.databinding.FragmentPromptPayBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

/**
 * Binds fragment_prompt_pay. It looks up each required child in turn and builds
 * FragmentPromptPayBinding, throwing at the first view it cannot find.
 */
public final class LorviLinPaymentBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 and the signature string describe this object as a reference to
     * FragmentPromptPayBinding.bind(View). invoke does not call that method, though, and performs
     * the lookups itself.
     */
    public static final LorviLinPaymentBinder INSTANCE = new LorviLinPaymentBinder(1, FragmentPromptPayBinding.class, "bind", "bind(Landroid/view/View;)Lcom/wallet/databinding/FragmentPromptPayBinding;", 0);

    /**
     * Only forwards the reference metadata to FunctionReferenceImpl and keeps no state of its own,
     * so one instance can be reused for every view.
     */
    public LorviLinPaymentBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    /**
     * The result is never null: either every lookup succeeds and a binding is returned, or an
     * exception is thrown.
     */
    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails here, before any child lookup or resource access.
        Intrinsics.checkNotNullParameter(view, "p0");
        // i always holds the ID under check, so the exception names the view that is missing.
        int i = R.id.saveButton;
        // The lookup order decides which ID is reported. For example, if saveButton and titleText
        // are both missing, the message names saveButton because it is checked first.
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.saveButton);
        if (appCompatTextView != null) {
            i = R.id.backButton;
            // A view with this ID but another class fails the cast with ClassCastException instead
            // of reaching the missing-view message. The same holds for every cast lookup here.
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.backButton);
            if (linearLayoutCompat != null) {
                i = R.id.centerGuideline;
                // The guideline is only checked for presence. It is not stored in the binding.
                if (((Guideline) ViewBindings.findChildViewById(view, R.id.centerGuideline)) != null) {
                    i = R.id.headerView;
                    HeaderView headerView = (HeaderView) ViewBindings.findChildViewById(view, R.id.headerView);
                    if (headerView != null) {
                        i = R.id.paymentMethodImage;
                        // paymentMethodImage, qrCodeImage and pendingIcon share one view class, so
                        // swapping two of their IDs in the layout would still bind without error.
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.paymentMethodImage);
                        if (appCompatImageView != null) {
                            i = R.id.qrCodeImage;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.qrCodeImage);
                            if (appCompatImageView2 != null) {
                                i = R.id.pendingIcon;
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.pendingIcon);
                                if (appCompatImageView3 != null) {
                                    i = R.id.progress_bar;
                                    // Fetched as a plain View and cast only after the null check.
                                    // A missing progress_bar therefore gets the missing-view
                                    // message, while a wrong type gets ClassCastException.
                                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.progress_bar);
                                    if (findChildViewById != null) {
                                        // progress_bar must be a ProgressBar, or this cast throws
                                        // ClassCastException.
                                        ProgressBar progressBar = (ProgressBar) findChildViewById;
                                        // The same ProgressBar is passed twice, as the nested
                                        // binding's root and as its child view.
                                        ProgressBinding progressBinding = new ProgressBinding(progressBar, progressBar);
                                        i = R.id.scroll_content;
                                        // Fetched as a plain View, like progress_bar, and checked
                                        // for null before being bound on its own.
                                        View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.scroll_content);
                                        if (findChildViewById2 != null) {
                                            // scroll_content gets its own nested binding rather
                                            // than separate fields.
                                            ConstraintBinding bind = ConstraintBinding.bind(findChildViewById2);
                                            i = R.id.pendingProgress;
                                            // Unlike progress_bar, this lookup casts straight to
                                            // ProgressBar, so a wrong type fails here before the
                                            // null check.
                                            ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pendingProgress);
                                            if (progressBar2 != null) {
                                                i = R.id.qrContainer;
                                                // This container is kept in the binding, so the
                                                // fragment can read its size when it captures the QR
                                                // area as a bitmap.
                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.qrContainer);
                                                if (constraintLayout != null) {
                                                    i = R.id.titleText;
                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.titleText);
                                                    if (appCompatTextView2 != null) {
                                                        i = R.id.noticeText;
                                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.noticeText);
                                                        if (appCompatTextView3 != null) {
                                                            i = R.id.amountText;
                                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.amountText);
                                                            // amountText is the last lookup. Once it succeeds,
                                                            // every reference needed by the constructor below is
                                                            // non-null.
                                                            if (appCompatTextView4 != null) {
                                                                // The argument order must match the
                                                                // FragmentPromptPayBinding constructor. The root
                                                                // cast throws if the layout root is not a
                                                                // ConstraintLayout.
                                                                return new FragmentPromptPayBinding((ConstraintLayout) view, appCompatTextView, linearLayoutCompat, headerView, appCompatImageView, appCompatImageView2, appCompatImageView3, progressBinding, bind, progressBar2, constraintLayout, appCompatTextView2, appCompatTextView3, appCompatTextView4);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. The message gives the resource name of the view
        // with ID i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
