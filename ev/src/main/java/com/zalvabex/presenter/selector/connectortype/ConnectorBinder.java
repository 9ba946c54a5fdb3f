/*
 * Turns the connector selector layout's root view into FragmentSelectorConnectorBinding. It checks
 * six child ids in a fixed order: a button, a FrameLayout, a recycler view, a header, an untyped
 * view and a progress bar. Only four of them go into the binding; the FrameLayout and the untyped
 * view are checked for presence and then dropped. The first missing child throws
 * NullPointerException naming that id's resource.
 */
package com.zalvabex.presenter.selector.connectortype;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.component.view.HeaderView;

import databinding.FragmentSelectorConnectorBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

/** ViewBinding 的 bind 辅助 */
public final class ConnectorBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared arity-1 function reference to the binding's static bind(View) method.
     */
    public static final ConnectorBinder binder = new ConnectorBinder(1, FragmentSelectorConnectorBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zalvabex/databinding/FragmentSelectorConnectorBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i is updated before each lookup, so when a lookup returns null it still holds that
        // view's id for the error message.
        int i = 2131296447;
        View foundButton = ViewBindings.findChildViewById(view, 2131296447);
        if (foundButton != null) {
            AppCompatButton button = (AppCompatButton) foundButton;
            i = 2131296448;
            // The FrameLayout is only tested for null and then discarded; a non-null view of
            // another type there would still throw ClassCastException from the cast.
            if ((FrameLayout) ViewBindings.findChildViewById(view, 2131296448) != null) {
                i = 2131296640;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296640);
                if (recyclerView != null) {
                    i = 2131296851;
                    HeaderView headerView = (HeaderView) ViewBindings.findChildViewById(view, 2131296851);
                    if (headerView != null) {
                        i = 2131296996;
                        // Presence check only, with no cast, so any view type with this id passes.
                        if (ViewBindings.findChildViewById(view, 2131296996) != null) {
                            i = 2131297318;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131297318);
                            if (progressBar != null) {
                                // The root is cast to ConstraintLayout, so a layout with a
                                // different root type throws ClassCastException here.
                                return new FragmentSelectorConnectorBinding((ConstraintLayout) view, button, recyclerView, headerView, progressBar);
                            }
                        }
                    }
                }
            }
        }

        Resources res = view.getResources();
        // Converts the id of the first missing view into its resource name; an id unknown to
        // Resources throws NotFoundException instead of the NullPointerException below.
        String resourceName = res.getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ConnectorBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
