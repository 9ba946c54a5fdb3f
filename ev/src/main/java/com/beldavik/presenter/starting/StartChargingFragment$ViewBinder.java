/*
 * Turns the inflated root view of the start-charging screen into a FragmentStartChargingBinding;
 * StartChargingFragment passes INSTANCE to MiscHelper.viewBindingFragment, and getBinding reads
 * the result through that delegate. invoke checks fifteen child ids one after another, each check
 * nested inside the success of the one before, so the first missing view ends the search. Two
 * found views are bound again as nested layouts, seven objects end up in the binding, and any
 * failed lookup falls through to a single NullPointerException naming that id.
 */
package com.beldavik.presenter.starting;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.ui.binding.ConstraintBinding;

import databinding.FragmentStartChargingBinding;
import databinding.IncludedLayoutBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Binds the start-charging layout. Every checked child id must be present, or binding throws.
 */
public final class StartChargingFragment$ViewBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance with no state. The arguments only describe the referenced function:
     * arity 1 and FragmentStartChargingBinding.bind with its JVM signature. invoke below builds
     * the binding itself rather than calling bind.
     */
    public static final StartChargingFragment$ViewBinder INSTANCE = new StartChargingFragment$ViewBinder(1, FragmentStartChargingBinding.class, "bind", "bind(Landroid/view/View;)Lcom/beldavik/databinding/FragmentStartChargingBinding;", 0);

    /**
     * Forwards the reference metadata unchanged and adds no state of its own.
     */
    public StartChargingFragment$ViewBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // Anything other than a View fails this cast with ClassCastException before any lookup
        // runs.
        View p0 = (View) obj;
        // i always holds the id being checked, so the failure message names the first view that is
        // missing.
        int i = 2131296311;
        // Views that are only null-checked here are required to exist but are not kept in the
        // binding.
        if (((ConstraintLayout) ViewBindings.findChildViewById(p0, 2131296311)) != null) {
            i = 2131296554;
            // findChildViewById searches the root's children and their descendants, so a matching
            // id on the root itself does not count; the cast throws ClassCastException if the
            // found view has another type.
            AppCompatTextView actionTextView = (AppCompatTextView) ViewBindings.findChildViewById(p0, 2131296554);
            // Each view the binding keeps is held in a local until the final constructor call,
            // because the return sits at the innermost level of the nesting.
            if (actionTextView != null) {
                i = 2131296556;
                AppCompatImageButton actionImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(p0, 2131296556);
                if (actionImageButton != null) {
                    i = 2131296560;
                    if (((LinearLayoutCompat) ViewBindings.findChildViewById(p0, 2131296560)) != null) {
                        i = 2131296586;
                        AppCompatTextView connectorInfoText = (AppCompatTextView) ViewBindings.findChildViewById(p0, 2131296586);
                        if (connectorInfoText != null) {
                            i = 2131296742;
                            AppCompatImageView backImageView = (AppCompatImageView) ViewBindings.findChildViewById(p0, 2131296742);
                            if (backImageView != null) {
                                i = 2131296929;
                                // Kept as a plain View because it is only handed to
                                // ConstraintBinding.bind, whose result becomes progressLayout.
                                View progressView = ViewBindings.findChildViewById(p0, 2131296929);
                                if (progressView != null) {
                                    // Nested layouts get their own bindings, and those can fail on
                                    // their own inner views.
                                    ConstraintBinding progressLayout = ConstraintBinding.bind(progressView);
                                    i = 2131296950;
                                    // Also untyped, for IncludedLayoutBinding.bind; a failure
                                    // inside that bind throws from there, before the remaining ids
                                    // here are checked.
                                    View includedView = ViewBindings.findChildViewById(p0, 2131296950);
                                    if (includedView != null) {
                                        IncludedLayoutBinding includedLayout = IncludedLayoutBinding.bind(includedView);
                                        i = 2131297284;
                                        if (((LinearLayoutCompat) ViewBindings.findChildViewById(p0, 2131297284)) != null) {
                                            i = 2131297483;
                                            // Both checked and kept; the fragment attaches its
                                            // AlertDialogAction click handler to this layout.
                                            LinearLayoutCompat actionLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(p0, 2131297483);
                                            if (actionLayout != null) {
                                                i = 2131297487;
                                                if (((Guideline) ViewBindings.findChildViewById(p0, 2131297487)) != null) {
                                                    i = 2131297541;
                                                    if (((LinearLayoutCompat) ViewBindings.findChildViewById(p0, 2131297541)) != null) {
                                                        i = 2131297606;
                                                        if (((LinearLayoutCompat) ViewBindings.findChildViewById(p0, 2131297606)) != null) {
                                                            i = 2131297615;
                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(p0, 2131297615)) != null) {
                                                                i = 2131297795;
                                                                // The last check has no cast, so a view of any type
                                                                // satisfies it.
                                                                if (ViewBindings.findChildViewById(p0, 2131297795) != null) {
                                                                    // The root must be a ConstraintLayout; any other
                                                                    // root type throws ClassCastException here.
                                                                    ConstraintLayout root = (ConstraintLayout) p0;
                                                                    // Only these seven views reach the binding; the rest
                                                                    // were checked for presence only.
                                                                    return new FragmentStartChargingBinding(actionTextView, actionImageButton, connectorInfoText, backImageView, progressLayout, includedLayout, actionLayout);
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
        }
        // getResourceName gives "package:id/name", so the message reads "Missing required view
        // with ID: package:id/name".
        String message = "Missing required view with ID: ".concat(p0.getResources().getResourceName(i));
        // Reached only when some lookup returned null. If getResourceName cannot resolve i, it
        // throws Resources.NotFoundException instead of this exception.
        throw new NullPointerException(message);
    }
}
