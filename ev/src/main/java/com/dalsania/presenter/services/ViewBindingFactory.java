/*
 * Builds the FragmentStationServicesBinding from an inflated root view and acts as a function
 * reference to that class's bind method, so StationServiceFragment can pass INSTANCE to
 * MiscHelper.viewBindingFragment. invoke checks a fixed sequence of child view ids one at a time
 * and binds one child as an ItemSimpleBinding along the way. Only when every id is found does it
 * wrap the root, cast to ConstraintLayout, together with that item binding. The first missing id
 * ends the chain and is reported by its resource name in a NullPointerException.
 */
package com.dalsania.presenter.services;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.FragmentStationServicesBinding;
import app.binding.ItemSimpleBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extending FunctionReferenceImpl makes this a one-argument Kotlin function whose reflective
 * owner, name and signature point at the binding class's bind method.
 */
public final class ViewBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance: the leading 1 is the function's arity, matching the one View
     * parameter, and the strings describe the referenced bind method.
     */
    public static final ViewBindingFactory INSTANCE = new ViewBindingFactory(1, FragmentStationServicesBinding.class, "bind", "bind(Landroid/view/View;)Lcom/dalsania/databinding/FragmentStationServicesBinding;", 0);

    public ViewBindingFactory(int i, Class owner, String name, String signature, int arity) {
        super(i, owner, name, signature, arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a View; any other type fails the cast, and a null fails the
        // not-null check that follows.
        View p0 = (View) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // every required child view must be present; i holds the id that is checked
        int i = 2131296272;
        // Most checks only test for presence and keep no view, because the binding constructor
        // takes just the root and the item binding.
        if (ViewBindings.findChildViewById(p0, 2131296272) != null) {
            i = 2131296273;
            if (ViewBindings.findChildViewById(p0, 2131296273) != null) {
                i = 2131296592;
                if (ViewBindings.findChildViewById(p0, 2131296592) != null) {
                    i = 2131296593;
                    if (ViewBindings.findChildViewById(p0, 2131296593) != null) {
                        i = 2131296600;
                        if (ViewBindings.findChildViewById(p0, 2131296600) != null) {
                            i = 2131296687;
                            if (ViewBindings.findChildViewById(p0, 2131296687) != null) {
                                i = 2131296688;
                                if (ViewBindings.findChildViewById(p0, 2131296688) != null) {
                                    i = 2131296886;
                                    if (ViewBindings.findChildViewById(p0, 2131296886) != null) {
                                        i = 2131296887;
                                        if (ViewBindings.findChildViewById(p0, 2131296887) != null) {
                                            i = 2131296894;
                                            if (ViewBindings.findChildViewById(p0, 2131296894) != null) {
                                                i = 2131296951;
                                                // Unlike the others, this child is kept and bound as
                                                // an ItemSimpleBinding, which the fragment reads as
                                                // itemBinding to reach its frame layout.
                                                View includedView = ViewBindings.findChildViewById(p0, 2131296951);
                                                if (includedView != null) {
                                                    // Binding happens before the later checks, so if a
                                                    // later id is missing the method still throws and
                                                    // this item binding is discarded.
                                                    ItemSimpleBinding itemSimpleBinding = ItemSimpleBinding.bind(includedView);
                                                    i = 2131297213;
                                                    if (ViewBindings.findChildViewById(p0, 2131297213) != null) {
                                                        i = 2131297215;
                                                        if (ViewBindings.findChildViewById(p0, 2131297215) != null) {
                                                            i = 2131297217;
                                                            if (ViewBindings.findChildViewById(p0, 2131297217) != null) {
                                                                i = 2131297438;
                                                                if (ViewBindings.findChildViewById(p0, 2131297438) != null) {
                                                                    i = 2131297440;
                                                                    if (ViewBindings.findChildViewById(p0, 2131297440) != null) {
                                                                        i = 2131297441;
                                                                        if (ViewBindings.findChildViewById(p0, 2131297441) != null) {
                                                                            i = 2131297442;
                                                                            if (ViewBindings.findChildViewById(p0, 2131297442) != null) {
                                                                                i = 2131297443;
                                                                                if (ViewBindings.findChildViewById(p0, 2131297443) != null) {
                                                                                    // Reached only when all nineteen ids are found, and
                                                                                    // the cast assumes the root view is a
                                                                                    // ConstraintLayout.
                                                                                    return new FragmentStationServicesBinding((ConstraintLayout) p0, itemSimpleBinding);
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
                    }
                }
            }
        }
        // Every failed check falls through to here, so i names the first missing id: if the first
        // two ids are present and the third is absent, i holds the third id and getResourceName
        // turns it into the name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(p0.getResources().getResourceName(i)));
    }
}
