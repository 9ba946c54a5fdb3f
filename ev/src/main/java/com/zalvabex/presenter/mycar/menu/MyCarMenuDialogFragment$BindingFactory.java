/*
 * Turns the inflated root view of the car menu dialog into a DialogMyCarMenuBinding. It looks up
 * the required children by resource id, one after another, and throws as soon as one is absent.
 * The shared INSTANCE is the function that MyCarMenuDialogFragment hands to
 * MiscHelper.viewBindingFragment to build its binding.
 */
package com.zalvabex.presenter.mycar.menu;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.DialogMyCarMenuBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

public final class MyCarMenuDialogFragment$BindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, the binding class, the method name and its JVM signature describe this object as a
     * reference to the binding's bind(View) method.
     */
    public static final MyCarMenuDialogFragment$BindingFactory INSTANCE = new MyCarMenuDialogFragment$BindingFactory(1, DialogMyCarMenuBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zalvabex/databinding/DialogMyCarMenuBinding;", 0);

    public MyCarMenuDialogFragment$BindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        // id always holds the id of the lookup in progress, so the error below names the first
        // child that was missing.
        int id = 2131296485;
        // The image child only has to exist; it is not stored in the binding.
        if ((AppCompatImageView) ViewBindings.findChildViewById(p0, 2131296485) != null) {
            id = 2131297059;
            LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(p0, 2131297059);
            if (topLayout != null) {
                id = 2131297062;
                LinearLayout middleLayout = (LinearLayout) ViewBindings.findChildViewById(p0, 2131297062);
                if (middleLayout != null) {
                    id = 2131297076;
                    LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(p0, 2131297076);
                    if (bottomLayout != null) {
                        // The root view has to be a ConstraintLayout
                        ConstraintLayout root = (ConstraintLayout) p0;
                        return new DialogMyCarMenuBinding(topLayout, middleLayout, bottomLayout);
                    }
                }
            }
        }
        // getResourceName maps the numeric id back to its resource name for the message.
        String message = "Missing required view with ID: ".concat(p0.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
