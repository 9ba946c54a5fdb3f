/*
 * Turns the inflated fragment_tax_invoice root view into a FragmentTaxInvoiceBinding, acting as a
 * one-argument function that TaxInvoiceFragment hands to MiscHelper.viewBinding through the shared
 * bindingFactory instance. invoke looks up each required view by ID in a fixed order, with one
 * nested null check per view. Along the way it builds a ProgressBinding from tvClose and a
 * TaxInfoBinding from the children of tvHelpWithTaxInfo. Several views are only checked for
 * presence and are not passed to the binding. The first view found missing stops the walk and is
 * reported in a NullPointerException carrying its resource name.
 */
package com.gartevex.presenter;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.ProgressBinding;
import bindings.TaxInfoBinding;

import databinding.FragmentTaxInvoiceBinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.component.view.HeaderView;
import com.gartevex.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extending FunctionReferenceImpl lets the object act as a Kotlin function reference to
 * FragmentTaxInvoiceBinding.bind. The constructor arguments give its arity, owner class, name and
 * JVM signature, while the actual work is done in invoke.
 */
public final class TaxInvoiceBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Holds no per-view state, so one instance serves every fragment. Arity 1 matches the single
     * View that invoke accepts, and the signature string describes the bind method named beside
     * it.
     */
    public static final TaxInvoiceBindingFactory bindingFactory = new TaxInvoiceBindingFactory(1, FragmentTaxInvoiceBinding.class, "bind", "bind(Landroid/view/View;)Lcom/gartevex/databinding/FragmentTaxInvoiceBinding;", 0);

    /**
     * Only forwards to FunctionReferenceImpl; the static field above is its caller here.
     */
    public TaxInvoiceBindingFactory(int i2, Class cls, String str, String str2, int i3) {
        super(i2, cls, str, str2, i3);
    }

    @Override
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        // A null view fails here, before any lookup or cast.
        Intrinsics.checkNotNullParameter(p0, "p0");
        // i2 always holds the root-level ID being looked up, so the report after the labeled block
        // names the missing view.
        int i2 = R.id.backgroundImage;
        // Each cast assumes the view type in the layout. A view that exists but has another type
        // throws ClassCastException from the cast, not the missing-view error below.
        // findChildViewById returns null when no view with the ID is found, and that null is what
        // the nested checks test.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(p0, R.id.backgroundImage);
        // Leaving this block reports the missing view of the root layout
        missingView:
        {
            if (constraintLayout != null) {
                // i2 is set before every lookup, so at any failure it holds the ID that was just
                // not found.
                i2 = R.id.btnMyCockpit;
                // btnMyCockpit, like text_grill below, is checked but not kept. Example: if it is
                // absent, the if fails with i2 already equal to btnMyCockpit, control falls
                // through every closing brace to the end of missingView, and the message names
                // btnMyCockpit.
                if (((AppCompatImageView) ViewBindings.findChildViewById(p0, R.id.btnMyCockpit)) != null) {
                    i2 = R.id.clButton;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(p0, R.id.clButton);
                    if (constraintLayout2 != null) {
                        i2 = R.id.ibCamera;
                        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(p0, R.id.ibCamera);
                        if (appCompatImageButton != null) {
                            i2 = R.id.llHeader;
                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(p0, R.id.llHeader);
                            if (linearLayoutCompat != null) {
                                i2 = R.id.lnButton;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(p0, R.id.lnButton);
                                if (appCompatTextView != null) {
                                    i2 = R.id.text_grill;
                                    // Presence check only; this text view is not handed to the
                                    // binding.
                                    if (((AppCompatTextView) ViewBindings.findChildViewById(p0, R.id.text_grill)) != null) {
                                        i2 = R.id.toolbarLayout;
                                        HeaderView headerView = (HeaderView) ViewBindings.findChildViewById(p0, R.id.toolbarLayout);
                                        if (headerView != null) {
                                            i2 = R.id.tvClose;
                                            View viewB = ViewBindings.findChildViewById(p0, R.id.tvClose);
                                            if (viewB != null) {
                                                // tvClose is the progress bar itself;
                                                // ProgressBinding takes it as both its root and its
                                                // progressBar.
                                                ProgressBar progressBar = (ProgressBar) viewB;
                                                // progressBinding is built before the later checks;
                                                // if one of them fails it is simply dropped along
                                                // with the other found views.
                                                ProgressBinding progressBinding = new ProgressBinding(progressBar, progressBar);
                                                i2 = R.id.tvHelpWithTaxInfo;
                                                // tvHelpWithTaxInfo is found among the root's views.
                                                // The card's own children are then searched inside
                                                // viewB2 rather than p0, so matching IDs elsewhere
                                                // in the layout do not satisfy these checks.
                                                View viewB2 = ViewBindings.findChildViewById(p0, R.id.tvHelpWithTaxInfo);
                                                if (viewB2 != null) {
                                                    // i3 tracks IDs inside tvHelpWithTaxInfo. A miss
                                                    // there is reported just below with viewB2's
                                                    // resources and does not leave the block.
                                                    int i3 = R.id.imageView3;
                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(viewB2, R.id.imageView3);
                                                    if (appCompatTextView2 != null) {
                                                        i3 = R.id.lbSuggestion;
                                                        // lbSuggestion, tvInvoiceAddress and tvTaxBranch are
                                                        // required inside the card but not stored in
                                                        // TaxInfoBinding.
                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(viewB2, R.id.lbSuggestion)) != null) {
                                                            i3 = R.id.tvAddress;
                                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(viewB2, R.id.tvAddress);
                                                            if (appCompatTextView3 != null) {
                                                                i3 = R.id.tvInvoiceAddress;
                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(viewB2, R.id.tvInvoiceAddress)) != null) {
                                                                    i3 = R.id.tvName;
                                                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(viewB2, R.id.tvName);
                                                                    if (appCompatTextView4 != null) {
                                                                        i3 = R.id.tvTaxBranch;
                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(viewB2, R.id.tvTaxBranch)) != null) {
                                                                            i3 = R.id.tvTaxNo;
                                                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(viewB2, R.id.tvTaxNo);
                                                                            if (appCompatTextView5 != null) {
                                                                                // The card is bound. i2 goes back to tracking
                                                                                // root-level IDs for the remaining checks.
                                                                                TaxInfoBinding taxInfoBinding = new TaxInfoBinding((ConstraintLayout) viewB2, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5);
                                                                                i2 = R.id.tvLeftText;
                                                                                // tvLeftText and tvRightText are cast to Guideline,
                                                                                // so they must be Guideline views in the layout;
                                                                                // tvTooltip must be an AppCompatTextView.
                                                                                if (((Guideline) ViewBindings.findChildViewById(p0, R.id.tvLeftText)) != null) {
                                                                                    i2 = R.id.tvRightText;
                                                                                    if (((Guideline) ViewBindings.findChildViewById(p0, R.id.tvRightText)) != null) {
                                                                                        i2 = R.id.tvTooltip;
                                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(p0, R.id.tvTooltip)) != null) {
                                                                                            i2 = R.id.v_base_line;
                                                                                            // v_base_line is not cast, so a view of any type
                                                                                            // with this ID passes.
                                                                                            if (ViewBindings.findChildViewById(p0, R.id.v_base_line) != null) {
                                                                                                // Reached only when every view is present. The root
                                                                                                // is cast to ConstraintLayout, so the layout root
                                                                                                // must be one.
                                                                                                return new FragmentTaxInvoiceBinding((ConstraintLayout) p0, constraintLayout, constraintLayout2, appCompatImageButton, linearLayoutCompat, appCompatTextView, headerView, progressBinding, taxInfoBinding);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                                // A missing root-level view after the card ends up
                                                                                // in the report below, which uses i2.
                                                                                break missingView;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Example: a card without tvTaxNo leaves i3 equal to
                                                    // tvTaxNo after tvTaxBranch passes, so the thrown
                                                    // message names tvTaxNo; i2 plays no part in this
                                                    // report.
                                                    String resourceName = viewB2.getResources().getResourceName(i3);
                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
        // getResourceName returns "package:id/entry", so the message shows the full ID name.
        String resourceName = p0.getResources().getResourceName(i2);
        // Example: a root without tvClose has i2 equal to tvClose when that lookup returns null,
        // so the exception reads "Missing required view with ID: " followed by tvClose's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
